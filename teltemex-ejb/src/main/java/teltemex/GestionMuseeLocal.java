/*
 * Local business view of the museum operations, for callers in the same JVM.
 */
package teltemex;

import javax.ejb.Local;

@Local
public interface GestionMuseeLocal extends GestionMusee {
}

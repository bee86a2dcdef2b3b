/*
 * Local business view of the artist operations, for callers in the same JVM.
 */
package teltemex;

import javax.ejb.Local;

@Local
public interface GestionArtisteLocal extends GestionArtiste {
}

/*
 * Remote business view of the museum operations, for clients outside the container's JVM.
 */
package teltemex;

import javax.ejb.Remote;

@Remote
public interface GestionMuseeRemote extends GestionMusee {
}

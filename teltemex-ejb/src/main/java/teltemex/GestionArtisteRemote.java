/*
 * Remote business view of the artist operations, for clients outside the container's JVM.
 */
package teltemex;

import javax.ejb.Remote;

@Remote
public interface GestionArtisteRemote extends GestionArtiste {
}

package teltemex;

import javax.ejb.Local;

/**
 * Local view of the work service; adds nothing to GestionOeuvre.
 */
@Local
public interface GestionOeuvreLocal extends GestionOeuvre {
}

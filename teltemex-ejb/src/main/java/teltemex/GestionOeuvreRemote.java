/*
 * Local business view of the work operations, for callers in the same JVM.
 */
package teltemex;

import javax.ejb.Remote;

/**
 * Remote business view of the work operations, for clients outside the container's JVM.
 */
@Remote
public interface GestionOeuvreRemote extends GestionOeuvre {
}

/*
 * Museum operations: museums are identified by theme, and works, identified by URL, are attached
 * to or detached from a museum, with failures reported as checked exceptions.
 */
package teltemex;

import java.util.Collection;

public interface GestionMusee {

    void creerMusee(String theme) throws MuseeDejaExistantException;

    MuseeBean getMusee(String theme) throws MuseeIntrouvableException;

    Collection<MuseeBean> getMusees();

    void addOeuvre(String theme, String url) throws OeuvreDejaExistanteException, OeuvreIntrouvableException, MuseeIntrouvableException;

    void removeOeuvre(String theme, String url) throws OeuvreIntrouvableException, MuseeIntrouvableException;
}

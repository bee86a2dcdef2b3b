/*
 * Operations on works identified by URL: create one linked to an existing artist, delete, edit
 * title and year, fetch one, and list all works or one artist's works.
 */
package teltemex;

import java.util.Collection;

public interface GestionOeuvre {

    void creerOeuvre(String url, String titre, String annee, String artiste) throws ArtisteIntrouvableException, OeuvreDejaExistanteException;

    void supprimerOeuvre(String url) throws OeuvreIntrouvableException;

    void editerOeuvre(String url, String titre, String annee) throws OeuvreIntrouvableException;

    OeuvreBean getOeuvre(String url) throws OeuvreIntrouvableException;

    Collection<OeuvreBean> getOeuvres();

    Collection<OeuvreBean> getOeuvresParArtiste(String artiste) throws ArtisteIntrouvableException;

}

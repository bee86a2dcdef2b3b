/*
 * Artist operations keyed by last name: create one, fetch one, or list every stored artist.
 */
package teltemex;

import java.util.Collection;

public interface GestionArtiste  {

    void creerArtiste(String nom, String prenom) throws ArtisteDejaExistantException;

    ArtisteBean getArtiste(String nom) throws ArtisteIntrouvableException;

    Collection<ArtisteBean> getArtistes();
}

/*
 * Stateless EJB handling works keyed by URL, each tied to an artist found by name. Creation and
 * the per-artist listing first confirm that the artist exists. Deletion, editing and lookup go
 * through getOeuvre, which throws when the URL is unknown. Deletion detaches the work from every
 * museum that lists it before removing it. Edits to title and year are written when the container
 * transaction commits.
 */
package teltemex;

import java.util.Collection;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class GestionOeuvreBean implements GestionOeuvreRemote, GestionOeuvreLocal {

    protected @PersistenceContext(unitName="teltemex_gestionmusee") EntityManager em;

    @Override
    public void creerOeuvre(String url, String titre, String annee, String artiste) throws ArtisteIntrouvableException, OeuvreDejaExistanteException {
        // Test d'existence de l'artiste
        ArtisteBean a = em.find(ArtisteBean.class,artiste);
        if (a == null) throw new ArtisteIntrouvableException();
        // Test d'existence de l'oeuvre
        if (em.find(OeuvreBean.class,url) != null) throw new OeuvreDejaExistanteException();
        // Création
        OeuvreBean o = new OeuvreBean();
        o.setUrl(url);
        o.setTitre(titre);
        o.setAnnee(annee);
        o.setArtiste(a);
        em.persist(o);
    }

    @Override
    public void supprimerOeuvre(String url) throws OeuvreIntrouvableException {
        OeuvreBean o = getOeuvre(url); // Exception si l'oeuvre n'existe pas
        if (o != null) {
            // Ajustement de la collection d'oeuvres exposées dans les musées
            Collection<MuseeBean> musees = o.getMusees();
            if (musees != null && !musees.isEmpty()) {
                for (MuseeBean mb : musees) {
                    mb.removeOeuvre(o);
                }
            }
            // Puis suppression de l'oeuvre
            em.remove(o);
        } else {
            throw new OeuvreIntrouvableException();
        }
    }

    @Override
    public void editerOeuvre(String url, String titre, String annee) throws OeuvreIntrouvableException {
        OeuvreBean o = getOeuvre(url); // Exception si l'oeuvre n'existe pas
        if (o != null) {
            o.setTitre(titre);
            o.setAnnee(annee);
        } else {
            throw new OeuvreIntrouvableException();
        }
    }

    @Override
    public OeuvreBean getOeuvre(String url) throws OeuvreIntrouvableException {
        OeuvreBean o = em.find(OeuvreBean.class,url);
        if (o == null) throw new OeuvreIntrouvableException();
        return o;
    }

    @Override
    public Collection<OeuvreBean> getOeuvres() {
        return em.createQuery("from OeuvreBean o").getResultList();
    }

    @Override
    public Collection<OeuvreBean> getOeuvresParArtiste(String artiste) throws ArtisteIntrouvableException {
        // Test d'existence de l'artiste
        ArtisteBean a = em.find(ArtisteBean.class,artiste);
        if (a == null) throw new ArtisteIntrouvableException();
        // Recherche
        return em.createQuery("from OeuvreBean o where o.artiste = :a").setParameter("a",a).getResultList();
    }
}

/*
 * Stateless EJB that stores and reads artists through a JPA persistence context, with the last
 * name as primary key, and serves both the local and the remote view.
 */
package teltemex;

import java.util.Collection;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class GestionArtisteBean implements GestionArtisteRemote, GestionArtisteLocal {

    /**
     * Container-injected EntityManager for the same persistence unit the museum and work beans
     * use, so all three share one set of entities.
     */
    protected @PersistenceContext(unitName="teltemex_gestionmusee") EntityManager em;

    @Override
    public void creerArtiste(String nom, String prenom) throws ArtisteDejaExistantException {
        // Test d'existence
        if (em.find(ArtisteBean.class, nom) != null) throw new ArtisteDejaExistantException();
        // Création
        ArtisteBean a = new ArtisteBean();
        a.setNom(nom);
        a.setPrenom(prenom);
        em.persist(a);
    }

    @Override
    public ArtisteBean getArtiste(String nom) throws ArtisteIntrouvableException {
        ArtisteBean a = em.find(ArtisteBean.class, nom);
        if (a == null) throw new ArtisteIntrouvableException();
        return a;
    }

    @Override
    public Collection<ArtisteBean> getArtistes() {
        return em.createQuery("from ArtisteBean a").getResultList();
    }
}

/*
 * Stateless EJB managing museums keyed by theme and the set of works each museum shows. Each
 * method looks entities up by primary key through the injected EntityManager and throws a checked
 * exception when one is missing. Adding or removing a work only edits the managed museum's
 * collection. The container-managed transaction writes that change on commit, so no persist or
 * merge call is needed.
 */
package teltemex;

import java.util.Collection;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class GestionMuseeBean implements GestionMuseeRemote, GestionMuseeLocal {

    protected @PersistenceContext(unitName="teltemex_gestionmusee") EntityManager em;

    @Override
    public void creerMusee(String theme) throws MuseeDejaExistantException {
        // Test d'existence
        if (em.find(MuseeBean.class,theme) != null) throw new MuseeDejaExistantException();
        // Création
        MuseeBean m = new MuseeBean();
        m.setTheme(theme);
        em.persist(m);
    }

    @Override
    public MuseeBean getMusee(String theme) throws MuseeIntrouvableException {
        MuseeBean m = em.find(MuseeBean.class,theme);
        if (m == null) throw new MuseeIntrouvableException();
        return m;
    }

    @Override
    public Collection<MuseeBean> getMusees() {
        return em.createQuery("from MuseeBean m").getResultList();
    }

    @Override
    public void addOeuvre(String theme, String url) throws OeuvreDejaExistanteException, OeuvreIntrouvableException, MuseeIntrouvableException {
        // Test d'existence du musée
        MuseeBean m = em.find(MuseeBean.class,theme);
        if (m == null) throw new MuseeIntrouvableException();
        // Test d'existence de l'oeuvre
        OeuvreBean o = em.find(OeuvreBean.class,url);
        if (o == null) throw new OeuvreIntrouvableException();
        // Ajout
        if (!m.getOeuvres().contains(o)) {
            m.getOeuvres().add(o);
        } else {
            throw new OeuvreDejaExistanteException();
        }
    }

    @Override
    public void removeOeuvre(String theme, String url) throws OeuvreIntrouvableException, MuseeIntrouvableException {
        // Test d'existence du musée
        MuseeBean m = em.find(MuseeBean.class,theme);
        if (m == null) throw new MuseeIntrouvableException();
        // Test d'existence de l'oeuvre
        OeuvreBean o = em.find(OeuvreBean.class,url);
        if (o == null) throw new OeuvreIntrouvableException();
        // Suppression
        if (m.getOeuvres().contains(o)) {
            m.getOeuvres().remove(o);
        } else {
            throw new OeuvreIntrouvableException();
        }
    }
}

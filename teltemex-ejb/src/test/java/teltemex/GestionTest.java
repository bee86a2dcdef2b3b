/*
 * Exercises the artist, museum and work services end to end inside one embedded OpenEJB container,
 * started once for the class and closed after all tests. The three remote proxies are looked up
 * once and shared as static fields, and nothing is deleted between tests. Each test therefore uses
 * names and urls that no other test uses, and checks lists by filtering for its own entries. Most
 * tests pair a successful call with the exceptions the services throw for duplicate or unknown
 * keys, then confirm that the stored data is unchanged.
 */
package teltemex;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The artist, museum and work services through their remote interfaces, looked up by class name
 * in an embedded OpenEJB container. Each test makes its own data.
 */
public class GestionTest {

    private static EJBContainer container;
    private static GestionArtisteRemote artistes;
    private static GestionMuseeRemote musees;
    private static GestionOeuvreRemote oeuvres;

    @BeforeClass
    public static void start() throws Exception {
        Properties properties = new Properties();
        properties.setProperty("openejb.jndiname.format", "{interfaceClass}");
        container = EJBContainer.createEJBContainer(properties);
        // This factory is added after the container exists and is used only for the lookups; it
        // resolves names in-process rather than over the ejbd protocol.
        properties.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
        InitialContext context = new InitialContext(properties);
        artistes = (GestionArtisteRemote) context.lookup(GestionArtisteRemote.class.getName());
        musees = (GestionMuseeRemote) context.lookup(GestionMuseeRemote.class.getName());
        oeuvres = (GestionOeuvreRemote) context.lookup(GestionOeuvreRemote.class.getName());
    }

    @AfterClass
    public static void stop() {
        container.close();
    }

    /**
     * Sorting the urls makes comparisons independent of the order the collection returns: pommes
     * before joueurs still yields [cezanne/joueurs.jpg, cezanne/pommes.jpg].
     */
    private static List<String> urls(Collection<OeuvreBean> liste) {
        return liste.stream().map(OeuvreBean::getUrl).sorted().collect(toList());
    }

    @Test
    public void artistes() throws Exception {
        artistes.creerArtiste("Monet", "Claude");
        assertEquals("Claude", artistes.getArtiste("Monet").getPrenom());
        // Counting only Monet entries keeps the check valid while other tests add artists to the
        // same container, and a count of 1 shows that no duplicate was stored.
        assertEquals(1, artistes.getArtistes().stream().filter(a -> a.getNom().equals("Monet")).count());
    }

    @Test
    public void artistesErreurs() throws Exception {
        artistes.creerArtiste("Degas", "Edgar");
        assertThrows(ArtisteDejaExistantException.class, () -> artistes.creerArtiste("Degas", "Autre"));
        // The rejected second creation must leave the first artist's prenom in place.
        assertEquals("Edgar", artistes.getArtiste("Degas").getPrenom());
        assertThrows(ArtisteIntrouvableException.class, () -> artistes.getArtiste("Personne"));
    }

    @Test
    public void musees() throws Exception {
        musees.creerMusee("Orsay");
        assertEquals("Orsay", musees.getMusee("Orsay").getTheme());
        assertEquals(1, musees.getMusees().stream().filter(m -> m.getTheme().equals("Orsay")).count());
    }

    @Test
    public void museesErreurs() throws Exception {
        musees.creerMusee("Orangerie");
        // getMusee finds museums by the theme given at creation, and a repeated theme is refused.
        assertThrows(MuseeDejaExistantException.class, () -> musees.creerMusee("Orangerie"));
        assertThrows(MuseeIntrouvableException.class, () -> musees.getMusee("Nulle part"));
    }

    @Test
    public void oeuvres() throws Exception {
        artistes.creerArtiste("Cezanne", "Paul");
        artistes.creerArtiste("Seurat", "Georges");
        oeuvres.creerOeuvre("cezanne/joueurs.jpg", "Les Joueurs de cartes", "1895", "Cezanne");
        oeuvres.creerOeuvre("cezanne/pommes.jpg", "Pommes et oranges", "1899", "Cezanne");
        oeuvres.creerOeuvre("seurat/jatte.jpg", "La Grande Jatte", "1886", "Seurat");
        OeuvreBean o = oeuvres.getOeuvre("cezanne/joueurs.jpg");
        assertEquals("Les Joueurs de cartes", o.getTitre());
        assertEquals("1895", o.getAnnee());
        assertEquals("Cezanne", o.getArtiste().getNom());
        assertEquals(1, oeuvres.getOeuvres().stream().filter(x -> x.getUrl().equals("seurat/jatte.jpg")).count());
        // Only the two Cezanne urls come back, so the Seurat work created in the same test is
        // filtered out by artist.
        assertEquals(Arrays.asList("cezanne/joueurs.jpg", "cezanne/pommes.jpg"), urls(oeuvres.getOeuvresParArtiste("Cezanne")));
    }

    @Test
    public void oeuvresErreurs() throws Exception {
        artistes.creerArtiste("Gauguin", "Paul");
        oeuvres.creerOeuvre("gauguin/tahiti.jpg", "Femmes de Tahiti", "1891", "Gauguin");
        // The artist is checked before the url.
        assertThrows(ArtisteIntrouvableException.class, () -> oeuvres.creerOeuvre("gauguin/tahiti.jpg", "Copie", "1900", "Personne"));
        // With a known artist the repeated url is what gets rejected, and the first work keeps its
        // title.
        assertThrows(OeuvreDejaExistanteException.class, () -> oeuvres.creerOeuvre("gauguin/tahiti.jpg", "Copie", "1900", "Gauguin"));
        assertEquals("Femmes de Tahiti", oeuvres.getOeuvre("gauguin/tahiti.jpg").getTitre());
        assertThrows(OeuvreIntrouvableException.class, () -> oeuvres.getOeuvre("inconnue.jpg"));
        // Editing and deleting follow the same lookup rule: an unknown url throws rather than
        // doing nothing.
        assertThrows(OeuvreIntrouvableException.class, () -> oeuvres.editerOeuvre("inconnue.jpg", "Titre", "1900"));
        assertThrows(OeuvreIntrouvableException.class, () -> oeuvres.supprimerOeuvre("inconnue.jpg"));
        assertThrows(ArtisteIntrouvableException.class, () -> oeuvres.getOeuvresParArtiste("Personne"));
    }

    @Test
    public void editerOeuvre() throws Exception {
        artistes.creerArtiste("Millet", "Jean-Francois");
        oeuvres.creerOeuvre("millet/angelus.jpg", "Angelus", "1850", "Millet");
        // Editing changes title and year only; the url stays the key used to read the work back.
        oeuvres.editerOeuvre("millet/angelus.jpg", "L'Angelus", "1859");
        OeuvreBean o = oeuvres.getOeuvre("millet/angelus.jpg");
        assertEquals("L'Angelus", o.getTitre());
        assertEquals("1859", o.getAnnee());
    }

    @Test
    public void supprimerOeuvreDeDeuxMusees() throws Exception {
        artistes.creerArtiste("Courbet", "Gustave");
        oeuvres.creerOeuvre("courbet/atelier.jpg", "L'Atelier du peintre", "1855", "Courbet");
        oeuvres.creerOeuvre("courbet/ornans.jpg", "Un enterrement a Ornans", "1850", "Courbet");
        musees.creerMusee("Ornans");
        musees.creerMusee("Besancon");
        musees.addOeuvre("Ornans", "courbet/atelier.jpg");
        musees.addOeuvre("Ornans", "courbet/ornans.jpg");
        musees.addOeuvre("Besancon", "courbet/atelier.jpg");
        // Worked case: atelier sits in Ornans and Besancon, and ornans only in Ornans. Deleting
        // atelier leaves Ornans with one url and Besancon empty, so the deletion reaches every
        // museum holding the work.
        oeuvres.supprimerOeuvre("courbet/atelier.jpg");
        assertThrows(OeuvreIntrouvableException.class, () -> oeuvres.getOeuvre("courbet/atelier.jpg"));
        assertEquals(Arrays.asList("courbet/ornans.jpg"), urls(musees.getMusee("Ornans").getOeuvres()));
        assertEquals(Arrays.asList(), urls(musees.getMusee("Besancon").getOeuvres()));
    }

    @Test
    public void affectation() throws Exception {
        artistes.creerArtiste("Sisley", "Alfred");
        oeuvres.creerOeuvre("sisley/neige.jpg", "La Neige a Louveciennes", "1878", "Sisley");
        musees.creerMusee("Giverny");
        musees.addOeuvre("Giverny", "sisley/neige.jpg");
        assertEquals(Arrays.asList("sisley/neige.jpg"), urls(musees.getMusee("Giverny").getOeuvres()));
        // Removing the work from Giverny empties the museum but, as the final title check shows,
        // keeps the work itself.
        musees.removeOeuvre("Giverny", "sisley/neige.jpg");
        assertEquals(Arrays.asList(), urls(musees.getMusee("Giverny").getOeuvres()));
        assertEquals("La Neige a Louveciennes", oeuvres.getOeuvre("sisley/neige.jpg").getTitre());
    }

    @Test
    public void affectationErreurs() throws Exception {
        artistes.creerArtiste("Pissarro", "Camille");
        oeuvres.creerOeuvre("pissarro/pontoise.jpg", "Pontoise", "1867", "Pissarro");
        musees.creerMusee("Pontoise");
        musees.creerMusee("Rouen");
        musees.addOeuvre("Pontoise", "pissarro/pontoise.jpg");
        // The museum is checked before the work.
        assertThrows(MuseeIntrouvableException.class, () -> musees.addOeuvre("Nulle part", "inconnue.jpg"));
        assertThrows(MuseeIntrouvableException.class, () -> musees.removeOeuvre("Nulle part", "inconnue.jpg"));
        assertThrows(OeuvreIntrouvableException.class, () -> musees.addOeuvre("Pontoise", "inconnue.jpg"));
        assertThrows(OeuvreIntrouvableException.class, () -> musees.removeOeuvre("Pontoise", "inconnue.jpg"));
        // A work already in Pontoise cannot be added twice, and removing it from Rouen, which
        // never held it, fails as unknown.
        assertThrows(OeuvreDejaExistanteException.class, () -> musees.addOeuvre("Pontoise", "pissarro/pontoise.jpg"));
        assertThrows(OeuvreIntrouvableException.class, () -> musees.removeOeuvre("Rouen", "pissarro/pontoise.jpg"));
        // After all the failed calls Pontoise still holds exactly its one work.
        assertEquals(Arrays.asList("pissarro/pontoise.jpg"), urls(musees.getMusee("Pontoise").getOeuvres()));
    }
}

/*
 * Checks, against an embedded OpenEJB container open to remote ejbd clients, that running
 * MainOeuvre.main twice leaves the same catalogue: 6 artists, 3 museums, 14 works and fixed work
 * counts per museum. The test starts the container, runs main, then checks the counts through
 * fresh remote lookups, and repeats both steps. Matching counts after the second run show that
 * main adds no duplicates.
 */
import static org.junit.Assert.assertEquals;

import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.InitialContext;

import org.junit.Test;

import teltemex.GestionArtisteRemote;
import teltemex.GestionMuseeRemote;
import teltemex.GestionOeuvreRemote;

/**
 * MainOeuvre, run unchanged against an embedded OpenEJB container that listens on ejbd, loads
 * its catalogue once: a second run changes nothing.
 */
public class MainOeuvreTest {

    @Test
    public void loadsTheCatalogueOnce() throws Exception {
        Properties properties = new Properties();
        properties.setProperty("openejb.jndiname.format", "{interfaceClass}");
        // Makes the embedded container also accept remote ejbd clients, which is how MainOeuvre
        // and assertCatalogue reach it.
        properties.setProperty("openejb.embedded.remotable", "true");
        EJBContainer container = EJBContainer.createEJBContainer(properties);
        try {
            MainOeuvre.main(new String[0]);
            assertCatalogue();
            MainOeuvre.main(new String[0]);
            assertCatalogue();
        } finally {
            container.close();
        }
    }

    private static void assertCatalogue() throws Exception {
        // jndi.properties points this context at the container over ejbd, as for MainOeuvre.
        InitialContext context = new InitialContext();
        GestionMuseeRemote musees = (GestionMuseeRemote) context.lookup(GestionMuseeRemote.class.getName());
        assertEquals(6, ((GestionArtisteRemote) context.lookup(GestionArtisteRemote.class.getName())).getArtistes().size());
        assertEquals(3, musees.getMusees().size());
        assertEquals(14, ((GestionOeuvreRemote) context.lookup(GestionOeuvreRemote.class.getName())).getOeuvres().size());
        // The three museum counts sum to 13 against 14 works, so at least one loaded work belongs
        // to no museum.
        assertEquals(4, musees.getMusee("Le Louvre de Lens").getOeuvres().size());
        assertEquals(4, musees.getMusee("Le Louvre").getOeuvres().size());
        assertEquals(5, musees.getMusee("La piscine").getOeuvres().size());
    }
}

/*
 * Fills a remote catalogue of artists, museums and works over JNDI by running a fixed script from
 * main. Each static helper looks up one remote interface under its fully qualified class name in
 * the given InitialContext and makes one create or assign call. Each helper turns its checked
 * failures into a line on standard error, so a failed step never stops the ones after it. main
 * shares one InitialContext across all helpers and calls them in dependency order: artists, then
 * museums, then works that name an artist, then assignments that name a work by URL and a museum
 * by name.
 */
import javax.naming.InitialContext;
import javax.naming.NamingException;

import teltemex.ArtisteDejaExistantException;
import teltemex.ArtisteIntrouvableException;
import teltemex.GestionArtisteRemote;
import teltemex.GestionMuseeRemote;
import teltemex.GestionOeuvreRemote;
import teltemex.MuseeDejaExistantException;
import teltemex.MuseeIntrouvableException;
import teltemex.OeuvreDejaExistanteException;
import teltemex.OeuvreIntrouvableException;

/**
 * Holds no fields; the InitialContext passed into each helper is the only thing the calls share.
 */
public class MainOeuvre {
	
	/**
	 * Looks up the artist service again on every call instead of keeping it, so each call costs
	 * one naming lookup. If the service reports the surname and first name pair as already
	 * existing, the message is printed and the script moves on.
	 */
	public static void ajouteArtiste(InitialContext context, String nom, String prenom){
		try {
			// The progress line is printed before the lookup, so it shows even when the creation
			// then fails.
			System.out.println("Creation de l'artiste "+nom+" "+prenom);
			((GestionArtisteRemote) context.lookup(GestionArtisteRemote.class.getName())).creerArtiste(nom, prenom);
		} catch (ArtisteDejaExistantException e) {
			System.err.println("Erreur : Artiste deja existant");
		} catch (NamingException e) {
			// Reached when the lookup fails; this artist is then not created, but main still runs
			// the next call.
			System.err.println("Erreur, acces au serveur de noms");
		}
		
	}
	
	/**
	 * Follows the same pattern as ajouteArtiste, with the museum name as the only key. A museum
	 * reported as already existing is skipped with a message.
	 */
	public static void ajouteMusee(InitialContext context, String nomMusee){
		try {
			System.out.println("Creation du Musee "+nomMusee);
			((GestionMuseeRemote) context.lookup(GestionMuseeRemote.class.getName())).creerMusee(nomMusee);
		} catch (MuseeDejaExistantException e) {
			System.err.println("Erreur : Musee deja existant");
		} catch (NamingException e) {
			System.err.println("Erreur, acces au serveur de noms");
		}
		
	}
	
	/**
	 * The artist is passed by surname only, so the string must match the nom given to
	 * ajouteArtiste, for example "Van Gogh". The year travels as a String such as "1889" and is
	 * not parsed here.
	 */
	public static void ajouteOeuvre(InitialContext context, String urlOeuvre, String titre, String annee, String nomArtiste){
		try {
			System.out.println("Creation de l'Oeuvre "+urlOeuvre+" "+titre+" de "+nomArtiste);
			((GestionOeuvreRemote) context.lookup(GestionOeuvreRemote.class.getName())).creerOeuvre(urlOeuvre, titre, annee, nomArtiste);
		} catch (ArtisteIntrouvableException e) {
			// This branch is hit, for example, when the earlier ajouteArtiste call for this
			// surname failed or was never made.
			System.err.println("Impossible d'ajouter : Cet artiste est Inexistant");
		} catch (OeuvreDejaExistanteException e) {
			System.err.println("Impossible d'ajouter cette Oeuvre est deja presente");
		} catch (NamingException e) {
			System.err.println("Erreur, acces au serveur de noms");
		}
		
	}
	
	/**
	 * The remote addOeuvre takes the museum name first and the work URL second, which is the
	 * reverse of this method's parameter order. Keep that swap when editing the call.
	 */
	public static void affecteOeuvreMusee(InitialContext context, String urlOeuvre, String nomMusee){
		try {
			System.out.println("Affectation de l'Oeuvre "+urlOeuvre+" au musee "+nomMusee);
			((GestionMuseeRemote) context.lookup(GestionMuseeRemote.class.getName())).addOeuvre(nomMusee, urlOeuvre);
		} catch (MuseeIntrouvableException e) {
			System.err.println("Impossible d'ajouter : Ce musee est Inexistant");
		} catch (OeuvreDejaExistanteException e) {
			// Prints the same text as the duplicate case in ajouteOeuvre, so the output alone does
			// not tell the two steps apart.
			System.err.println("Impossible d'ajouter cette Oeuvre est deja presente");
		} catch (OeuvreIntrouvableException e) {
			System.err.println("Impossible d'ajouter cette Oeuvre est introuvable");
		} catch (NamingException e) {
			System.err.println("Erreur, acces au serveur de noms");
		}
		
	}
	

	/**
	 * Creates one InitialContext and passes it to every helper; no helper opens its own.
	 */
	public static void main(String[] args) {
		InitialContext context;
		try {
//			Artistes à créer (nom, prénom) :
//			    * Vermeer, Jan
//			    * Klimt, Gustav
//			    * Manet, Edouard
//			    * Van Gogh, Vincent
//			    * Renoir, Pierre-Auguste
//			    * Da Vinci, Leonardo
			
			
			context = new InitialContext();
			
			// Artists come first because ajouteOeuvre refers to them by surname and reports a
			// missing artist.
			ajouteArtiste(context, "Vermeer", "Jan");
			
			ajouteArtiste(context, "Klimt", "Gustav");
			ajouteArtiste(context, "Manet", "Edouard");
			ajouteArtiste(context, "Van Gogh", "Vincent");
			ajouteArtiste(context, "Renoir", "Pierre-Auguste");
			ajouteArtiste(context, "Da Vinci", "Leonardo");
			
			
			
//			Musées à créer :
//			    * Le Louvre de Lens
//			    * Le Louvre
//			    * La piscine
			
			ajouteMusee(context, "Le Louvre de Lens");
			ajouteMusee(context, "Le Louvre");
			ajouteMusee(context, "La piscine");
			
			
			
//			Oeuvres à insérer dans le gestionnaire avec leur URL (titre - année - auteur) :
			ajouteOeuvre(context,"http://www.expo-klimt.com/painting/gk023.jpg","Le Baiser","1907","Klimt");
			// Any change to a URL here must be copied exactly into its affecteOeuvreMusee call
			// below, or that call will report the work as not found.
			ajouteOeuvre(context,"http://www.diagnopsy.com/Vermeer/005.jpg","La jeune fille au turban","1665","Vermeer");
			ajouteOeuvre(context,"http://www.diagnopsy.com/Vermeer/003.jpg","La Laitiere","1658","Vermeer");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/manet/grands/guitare.jpg","Le joueur de guitare","1860","Manet");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/manet/grands/conservatoire.jpg","Au conservatoire","1879","Manet");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/manet/grands/cafe.jpg","Coin du Café-Concert","1879","Manet");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/vangogh/grands/quinze.jpg","Vase avec quinze tournesols","1889","Van Gogh");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/vangogh/grands/oreille.jpg","Autoportrait à l'oreille bandée","1889","Van Gogh");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/renoir/grands/bohemienne.jpg","Lise ou la bohémienne","1868","Renoir");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/renoir/grands/fiances.jpg","Les fiancés","1868","Renoir");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/renoir/grands/promenade.jpg","La promenade","1906","Renoir");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/renoir/grands/vaseDelft.jpg","Roses et jasmin dans le vase de Delft","1881","Renoir");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/vinci/grands/joconde.jpg","Mona Lisa, la Joconde","1506","Da Vinci");
			ajouteOeuvre(context,"http://www.grandspeintres.com/tableaux/vinci/grands/portrait2.jpg","Autoportrait","1512","Da Vinci");
			
			
//			Affectation des oeuvres aux musées : chaque oeuvre est identifiée par son URL.
			affecteOeuvreMusee(context, "http://www.expo-klimt.com/painting/gk023.jpg", "Le Louvre de Lens");
			// Museums and works must already exist at this point, because each assignment names
			// both and reports either one missing.
			affecteOeuvreMusee(context, "http://www.diagnopsy.com/Vermeer/005.jpg", "Le Louvre de Lens");
			affecteOeuvreMusee(context, "http://www.diagnopsy.com/Vermeer/003.jpg", "Le Louvre de Lens");
			affecteOeuvreMusee(context, "http://www.grandspeintres.com/tableaux/manet/grands/guitare.jpg", "Le Louvre de Lens");
			
			affecteOeuvreMusee(context, "http://www.grandspeintres.com/tableaux/manet/grands/cafe.jpg", "Le Louvre");
			affecteOeuvreMusee(context, "http://www.grandspeintres.com/tableaux/vangogh/grands/quinze.jpg", "Le Louvre");
			affecteOeuvreMusee(context, "http://www.grandspeintres.com/tableaux/vangogh/grands/oreille.jpg", "Le Louvre");
			affecteOeuvreMusee(context, "http://www.grandspeintres.com/tableaux/renoir/grands/bohemienne.jpg", "Le Louvre");
			
			affecteOeuvreMusee(context, "http://www.grandspeintres.com/tableaux/renoir/grands/fiances.jpg", "La piscine");
			affecteOeuvreMusee(context, "http://www.grandspeintres.com/tableaux/renoir/grands/promenade.jpg", "La piscine");
			affecteOeuvreMusee(context, "http://www.grandspeintres.com/tableaux/renoir/grands/vaseDelft.jpg", "La piscine");
			affecteOeuvreMusee(context, "http://www.grandspeintres.com/tableaux/vinci/grands/joconde.jpg", "La piscine");
			affecteOeuvreMusee(context, "http://www.grandspeintres.com/tableaux/vinci/grands/portrait2.jpg", "La piscine");
			
			
			
		} catch (NamingException e) {
			// Only the InitialContext constructor can send a NamingException here, since every
			// helper catches its own. In that case no remote call is made at all.
			System.err.println("Erreur, acces au serveur de noms");
		}
		
		
	}

}

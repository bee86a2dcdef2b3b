/*
 * Persistent work record in table teltemex_oeuvre, keyed by url, with a title, a year as text, one
 * artist and the museums holding it. Like ArtisteBean it uses property access, so the mapping
 * annotations sit on the getters.
 */
package teltemex;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity @Access(AccessType.PROPERTY)
@Table(name="teltemex_oeuvre")
public class OeuvreBean implements Serializable {

    private String url;
    private String titre;
    /**
     * The year is kept as text, such as "1895", so no numeric range is enforced.
     */
    private String annee;
    private ArtisteBean artiste;
    private Collection<MuseeBean> musees;

    /**
     * The url is the primary key.
     */
    @Id
    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getTitre()
    {
        return titre;
    }

    public void setTitre(String titre)
    {
        this.titre = titre;
    }

    public String getAnnee()
    {
        return annee;
    }

    public void setAnnee(String annee)
    {
        this.annee = annee;
    }

    /**
     * Each work references at most one ArtisteBean, while one artist may have many works.
     */
    @ManyToOne
    public ArtisteBean getArtiste()
    {
        return artiste;
    }

    public void setArtiste(ArtisteBean artiste)
    {
        this.artiste = artiste;
    }

    /**
     * Inverse side of MuseeBean.getOeuvres(), which owns the link.
     */
    @ManyToMany(mappedBy = "oeuvres")
    public Collection<MuseeBean> getMusees()
    {
        return musees;
    }

    public void setMusees(Collection<MuseeBean> musees)
    {
        this.musees = musees;
    }

} // end of OeuvreBean

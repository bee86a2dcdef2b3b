/*
 * Maps a museum, identified by its theme, to the teltemex_musee table with an eagerly loaded
 * many-to-many link to works. Property access means JPA reads and writes state through the getters
 * and setters.
 */
package teltemex;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

/**
 * With property access, mapping annotations must stay on the getters; annotations placed on the
 * fields would not be used.
 */
@Entity @Access(AccessType.PROPERTY)
@Table(name="teltemex_musee")
public class MuseeBean implements Serializable {

    private String theme;
    private Collection<OeuvreBean> oeuvres;

    /**
     * The theme is the primary key, stored in a column of at most 100 characters.
     */
    @Id 
    @Column(length=100)
    public String getTheme()
    {
        return theme;
    }

    public void setTheme(String theme)
    {
        this.theme = theme;
    }

    /**
     * Cascade propagates persist, merge, refresh and detach to linked works, but not remove, as
     * other museums may share them.
     */
    @ManyToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH}, fetch = FetchType.EAGER)
    public Collection<OeuvreBean> getOeuvres()
    {
        return oeuvres;
    }

    public void setOeuvres(Collection<OeuvreBean> oeuvres)
    {
        this.oeuvres = oeuvres;
    }

    public void removeOeuvre(OeuvreBean doomedOeuvreBean)
    {
        // Matching uses OeuvreBean equality. Collection.remove drops a single matching element.
        // The collection must already be set, or this call throws a NullPointerException.
        if (oeuvres.contains(doomedOeuvreBean)) {
            oeuvres.remove(doomedOeuvreBean);
        }
    }

} // end of MuseeBean

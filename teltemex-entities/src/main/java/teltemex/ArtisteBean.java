/*
 * Persistent artist record in table teltemex_artiste, identified by nom, with prenom as its only
 * other column. Property access means the mapping annotations on the getters, not on the fields,
 * drive persistence. Serializable lets the record travel to remote clients.
 */
package teltemex;

import java.io.Serializable;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity @Access(AccessType.PROPERTY)
@Table(name="teltemex_artiste")
public class ArtisteBean implements Serializable {

    private String nom;
    private String prenom;

    /**
     * The nom is the primary key, capped at 100 characters.
     */
    @Id
    @Column(length=100)
    public String getNom()
    {
        return nom;
    }

    public void setNom(String nom)
    {
        this.nom = nom;
    }

    public String getPrenom()
    {
        return prenom;
    }

    public void setPrenom(String prenom)
    {
        this.prenom = prenom;
    }

} // end of ArtisteBean

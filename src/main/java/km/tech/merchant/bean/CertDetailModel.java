/*
 * Holds seven string fields of certification details, each with a plain getter and setter and no
 * validation, so any value, including null, is kept as given.
 */
package km.tech.merchant.bean;

public class CertDetailModel {

    public String applicant;
    public String idno;
    public String id1;
    public String id2;
    public String name;
    public String licenseno;
    public String license;

    /**
     * Accessors are listed alphabetically rather than in field order, and each one reads or writes
     * exactly one field.
     */
    public String getApplicant() {
        return applicant;
    }

    public String getId1() {
        return id1;
    }

    public String getId2() {
        return id2;
    }

    public String getIdno() {
        return idno;
    }

    public String getLicense() {
        return license;
    }

    public String getLicenseno() {
        return licenseno;
    }

    public String getName() {
        return name;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLicenseno(String licenseno) {
        this.licenseno = licenseno;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order, showing unset ones as the text null. idno
        // and licenseno appear in full, so logging this object writes them out.
        return "CertDetailModel{" +
                "applicant='" + applicant + '\'' +
                ", idno='" + idno + '\'' +
                ", id1='" + id1 + '\'' +
                ", id2='" + id2 + '\'' +
                ", name='" + name + '\'' +
                ", licenseno='" + licenseno + '\'' +
                ", license='" + license + '\'' +
                '}';
    }
}

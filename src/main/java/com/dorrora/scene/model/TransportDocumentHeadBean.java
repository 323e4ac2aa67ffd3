/*
 * Groups four string values for a transport document header, a signature and three documents, each
 * stored and returned unchanged.
 */
package com.dorrora.scene.model;

public class TransportDocumentHeadBean {

    /**
     * All four fields stay null until their setter runs, and the class does no parsing or checking
     * of the strings.
     */
    private String signatureUrl;
    private String photoDocument;
    private String transportDocument;
    private String departDocument;

    public String getTransportDocument() {
        return transportDocument;
    }

    public void setTransportDocument(String transportDocument) {
        this.transportDocument = transportDocument;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public String getDepartDocument() {
        return departDocument;
    }

    public void setDepartDocument(String departDocument) {
        this.departDocument = departDocument;
    }

    public String getPhotoDocument() {
        return photoDocument;
    }

    public void setPhotoDocument(String photoDocument) {
        this.photoDocument = photoDocument;
    }
}

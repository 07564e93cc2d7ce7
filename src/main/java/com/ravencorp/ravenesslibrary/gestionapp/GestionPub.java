package com.ravencorp.ravenesslibrary.gestionapp;

/**
 * The ad consent (GDPR) form of the ad SDK.
 */
public interface GestionPub {
    boolean hasToDisplayGrpd();

    void displayConsent();
}

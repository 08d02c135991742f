package org.jboss.pnc.reqour.config;

/**
 * The name and email address that commits made by the service carry.
 */
public interface Committer {

    String name();

    String email();
}

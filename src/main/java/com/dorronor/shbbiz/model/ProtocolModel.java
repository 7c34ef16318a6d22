/*
 * Immutable holder of the three page URLs from magic/protocol; MyProtocolViewModel builds it from
 * the response, and observers read it through the getters.
 */
package com.dorronor.shbbiz.model;

/**
 * The page URLs of magic/protocol.
 */
public class ProtocolModel {
    private final String protocol;
    private final String privacy_policy;
    private final String privacy_protocol;

    public ProtocolModel(String protocol, String privacy_policy, String privacy_protocol) {
        this.protocol = protocol;
        this.privacy_policy = privacy_policy;
        this.privacy_protocol = privacy_protocol;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getPrivacy_protocol() {
        return privacy_protocol;
    }
}

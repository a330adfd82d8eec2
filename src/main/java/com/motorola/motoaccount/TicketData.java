// The fields of an account-server ticket reply, filled in by SecurityHubUtils' parsers.
package com.motorola.motoaccount;

public final class TicketData {
    public String code;
    public String userName;
    public String screenName;
    public String imageUrl;
    public String ticketValue;
    public String ttl;
    public String userId;
}

package com.selmenex.tjt.bean;

import java.util.List;

/**
 * Saved agent order draft: creation time, property details and a list of certificate strings.
 */
public class QueryAgentOrderDraftBean {

    public String createTime;
    public String amount;
    public String city;
    public String address;
    public String buildSquare;
    public String buildType;
    public String period;
    public List<String> houseCertificate;
}

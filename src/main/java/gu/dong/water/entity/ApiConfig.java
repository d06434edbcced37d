package gu.dong.water.entity;

public class ApiConfig {

    /**
     * Ends with "/" and the paths below have no leading slash, so joining them gives one
     * separator. The system property water.baseUrl replaces it, for instance with a local server.
     */
    public final static String baseUrl = System.getProperty("water.baseUrl", "http://203.0.113.10/m/");
    public final static String getPolicyInfo = "api/getPolicyInfo";
    public final static String queryAdIdByPackage = "api/queryAdIdByPackage";
}

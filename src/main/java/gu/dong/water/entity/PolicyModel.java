/*
 * Plain public-field policy response: code, message, and a nested object with only privContent.
 * All of them start as null or 0.
 */
package gu.dong.water.entity;

public class PolicyModel  {

    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}

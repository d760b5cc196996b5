/*
 * Named HTTP status codes as int constants. ServiceCall compares response.code() with Unauthorized
 * (401) and Server_Error (500) to decide between its failure hook and its response hook.
 */
package com.velbebex.runorstay.chat.success;

/**
 * API Status Code
 */
public class APIError {

    public static final int OK = 200;
    public static final int Created = 201;
    public static final int No_Content = 204;
    public static final int Bad_Request = 400;
    public static final int Unauthorized = 401;
    public static final int Forbidden = 403;
    public static final int Not_Found = 404;
    public static final int Method_Not_Allowed = 405;
    public static final int Conflict = 409;
    public static final int Server_Error = 500;
    public static final int Unavailable = 503;
}

/*
 * Shared constants: buffer sizes, a result-receiver argument key, HTTP header names and the JSON
 * MIME type, the charset, zip-report progress codes and account property keys.
 */
package it.beltedex.android.base;

import java.nio.charset.Charset;

public class Constants {
    public static final int BUFFER_SIZE_DISK = 8192;
    public static final int BUFFER_SIZE_NETWORK = 4096;

    public static final String ARGS_RESULT_RECEIVER = "resultReceiver";

    public static final String NETWORK_HEADER_ACCEPT = "Accept";
    public static final String NETWORK_HEADER_CONTENT_TYPE = "Content-Type";
    public static final String NETWORK_HEADER_USER_TOKEN = "X-User-Token";
    public static final String NETWORK_JSON_MIME = "application/json";

    public static final String CHARSET = "UTF-8";
    /**
     * Resolved once at class load. Every Java platform must support UTF-8, so forName cannot throw
     * here.
     */
    public static final Charset CHARSET_OBJECT = Charset.forName(CHARSET);

    /**
     * Values 0 to 3, one per named stage, with STARTING lowest and ENDING highest.
     */
    public static final int TASK_ZIP_REPORT_PROGRESS_STARTING = 0;
    public static final int TASK_ZIP_REPORT_PROGRESS_COMPRESS_DATA = 1;
    public static final int TASK_ZIP_REPORT_PROGRESS_COMPRESS_STYLESHEET = 2;
    public static final int TASK_ZIP_REPORT_PROGRESS_ENDING = 3;

    public static final String ACCOUNT_PROPERTY_EMAIL = "account_property_email";
    public static final String ACCOUNT_PROPERTY_TOKEN = "account_property_token";
    public static final String ACCOUNT_PROPERTY_SUBSCRIBE_DATE = "account_property_subscribeDate";
    public static final String ACCOUNT_PROPERTY_FIRST_NAME = "account_property_firstName";
    public static final String ACCOUNT_PROPERTY_LAST_NAME = "account_property_lastName";

    /**
     * Protected rather than private, so the class cannot be instantiated from outside its package
     * except through a subclass.
     */
    protected Constants() {}
}

package com.syrerio.tsm.vmware.tsmsrv;

/**
 * The first parameter is the return code value. The second parameter is
 * either null, or the error message key value.
 */
public enum TsmRC {

    /**
     * Return codes are not contiguous (32 is absent, 40 jumps to 200) and are not in numeric order
     * (404 comes before 215, and 403 is last). Each code must stay unique, or fromDsmRC returns
     * whichever constant is declared first. Message keys are shared, e.g. GVM1136E, so a key alone
     * does not identify a code.
     */
    OK(0, null),
    CONFIRMATION_REQUIRED(1, "GVM1100E"),
    UNKNOWN_COMMAND(2, "GVM1101E"),
    SYNTAX_ERROR(3, "GVM1102E"),
    SERVER_INTERNAL_ERROR(4, "GVM1103E"),
    NO_MEMORY(5, "GVM1104E"),
    NO_LOG_SPACE(6, "GVM1105E"),
    NO_DB_SPACE(7, "GVM1106E"),
    NO_STORAGE_SPACE(8, "GVM1107E"),
    NOT_AUTHORIZED(9, "GVM1108E"),
    ITEM_ALREADY_EXISTS(10, "GVM1141E"),
    ITEM_NOT_FOUND(11, "GVM1109E"),
    ITEM_IN_USE(12, "GVM1110E"),
    ITEM_STILL_REFERENCED(13, "GVM1111E"),
    ITEM_NOT_AVAILABLE(14, "GVM1112E"),
    IO_ERROR(15, "GVM1113E"),
    TRANSACTION_FAILED(16, "GVM1114E"),
    LOCK_CONFLICT(17, "GVM1115E"),
    MODE_CONFLICT(18, "GVM1116E"),
    NO_THREAD(19, "GVM1117E"),
    LICENSE_VIOLATION(20, "GVM1118E"),
    DESTINATION_INVALID(21, "GVM1119E"),
    INPUT_FILE_OPEN_FAILED(22, "GVM1120E"),
    OUTPUT_FILE_OPEN_FAILED(23, "GVM1121E"),
    OUTPUT_FILE_WRITE_FAILED(24, "GVM1122E"),
    ADMIN_NOT_DEFINED(25, "GVM1123E"),
    SQL_EXCEPTION(26, "GVM1124E"),
    INVALID_USE(27, "GVM1125E"),
    TABLE_NOT_FOUND(28, "GVM1126E"),
    NON_COMPATABLE_FSNAMES(29, "GVM1127E"),
    INVALID_ADDRESS(30, "GVM1128E"),
    NO_MATCH(31, "GVM1129E"),
    ID_LOCKED(33, "GVM1130E"),
    CONNECTION_LOST(34, "GVM1131E"),
    INVALID_CREDENTIALS(35, "GVM1132E"),
    PASSWORD_EXPIRED(36, "GVM1133E"),
    SERVER_DISABLED(37, "GVM1134E"),
    SERVER_DOWNLEVEL(38, "GVM1142E"), // Command not supported by an older
                                      // server
    SOCKET_IO_ERROR(39, "GVM1135E"),
    INVALID_PORT(40, "GVM0003E"),
    EMPTY_HOST(200, "GVM1136E"), // Call error - empty DSM parameter
    EMPTY_PORT(201, "GVM1136E"), // Call error - empty DSM parameter
    EMPTY_ID(202, "GVM1132E"), // Call error - empty DSM parameter
    EMPTY_PASSWORD(203, "GVM1132E"), // Call error - empty DSM parameter
    EMPTY_NEW_PASSWORD(204, "GVM1136E"), // Call error - empty DSM parameter
    INTERNAL_ERROR(205, "GVM1136E"), // Call error - some error occurred which
                                     // didn't get messaged to the user.
    EXCEPTION_WHILE_PARSING_DOM(206, "GVM1137E"), // Call error- there was a
                                                  // problem parsing the DOM
                                                  // and a non-fatal exception
                                                  // occurred.
    NO_CMD_INFO(207, "GVM1137E"), // Call error - for some reason there's no
                                  // command information.
    PARM_LIST_HAS_ERROR(208, "GVM1138E"), // Error occurred while processing
                                          // parameter list
    INVALID_API_PARAMETERS(209, "GVM1139E"), // Call error - parameter count or
                                             // structure issues have produced
                                             // this result
    GET_AUTHORITY_LEVEL_FAILED(210, "GVM1140E"), // Call error - something
                                                 // blew-up in trying to
                                                 // process the authority level
                                                 // command
    UNABLE_TO_START_CACHE(211, "GVM1137E"), // Call error - something blew-up in
                                            // trying to start the cache.
    CONNECTION_TIMEOUT(212, "GVM0005W"),
    SERVER_NOT_FOUND(404, "GVM0007W"), // Server name not found on return from
                                       // the server name query
    SSL_CERT_NOT_FOUND(215, "GVM1214E"),
    SSL_CERT_ERROR(216, "GVM1216E"),
    SSL_ONLY(217, "GVM1217E"),
    FAILED_WRITE_SERVERDB(403, "GVM0008E"); // Server DB parse error for new
                                            // server address

    private final int _rc;
    /**
     * Null only for OK. Every other constant carries a message key.
     */
    private final String _msgKey;

    TsmRC(int rc, String msgKey) {
        _rc = rc;
        _msgKey = msgKey;
    }

    public String getMsgKey() {
        return _msgKey;
    }

    public int getRC() {
        return _rc;
    }

    public boolean isRC(int rc) {
        return (rc == _rc);
    }

    /**
     * This is a linear search in declaration order. A code with no constant, e.g. 32, throws
     * IllegalArgumentException rather than returning null, so callers passing server codes must
     * handle that.
     */
    public static TsmRC fromDsmRC(int rc) {
        for (TsmRC rcs : values()) {
            if (rc == rcs._rc) {
                return rcs;
            }
        }
        throw new IllegalArgumentException("No TsmRC of " + rc);
    }

    @Override
    public String toString() {
        // Includes the ordinal, which changes if constants are reordered. OK prints as "0: OK: 0:
        // null".
        return ordinal() + ": " + super.toString() + ": " + _rc + ": " + _msgKey;
    }
}

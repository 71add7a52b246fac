/*
 * Holds the string constants that TsmSelect, which implements this interface, joins into select
 * commands: table names, column names, comparison operators and padded SQL keywords.
 */
package com.syrerio.tsm.vmware.tsmsrv;

/**
 * Table names, column names and SQL fragments used to build TSM select commands.
 */
public interface TsmSelectConstants {

    // TSM Tables
    String CN_ACTLOG_TABLE               = "ACTLOG";

    String CN_ADMINS_TABLE               = "ADMINS";

    String CN_DATAMOVERS_TABLE           = "DATAMOVERS";

    String CN_DEVCLASSES_TABLE           = "DEVCLASSES";

    String CN_DOMAINS_TABLE              = "DOMAINS";

    String CN_SERVERS_TABLE              = "SERVERS";

    String CN_STGPOOLS_TABLE             = "STGPOOLS";

    String CN_STATUS_TABLE               = "STATUS";

    String CN_SUBSCRIPTIONS_TABLE        = "SUBSCRIPTIONS";

    String CN_VOLHISTORY_TABLE           = "VOLHISTORY";

    String CN_OPTIONS_TABLE              = "OPTIONS";

    // TSM column names
    String CN_ADMIN_NAME_COL             = "ADMIN_NAME";

    String CN_DOMAIN_NAME_COL            = "DOMAIN_NAME";

    String CN_DEVCLASS_NAME_COL          = "DEVCLASS_NAME";

    String CN_DEVTYPE_COL                = "DEVTYPE";

    String CN_SERVER_NAME_COL            = "SERVER_NAME";

    String CN_ACCESS_STRATEGY_COL        = "ACCESS_STRATEGY";

    String CN_SHRED_COUNT_COL            = "SHRED_COUNT";

    String CN_PASSEXP_COL                = "PASSEXP";

    String CN_CONFIG_MANAGER_COL         = "CONFIG_MANAGER";

    String CN_PROFILE_NAME_COL           = "PROFILE_NAME";

    String CN_MINPWDLEN_COL              = "MINPWLENGTH";

    String CN_OPTION_NAME_COL            = "OPTION_NAME";

    String CN_STGPOOL_NAME               = "STGPOOL_NAME";

    String CN_OPTION_VALUE_COL           = "OPTION_VALUE";

    // SELECT values
    String CN_DSMSEL_SHRED_COUNT         = "SHRED_COUNT";

    String CN_RANDOM                     = "Random";

    String CN_SEQUENTIAL                 = "Sequential";

    // SELECT operators
    String CN_EQUAL                      = "=";

    String CN_GT                         = ">";

    String CN_LT                         = "<";

    // SELECT elements
    String CN_SELECT                     = "SELECT ";

    /**
     * Keyword fragments carry spaces on both sides, so they can be joined directly to names
     * without adding spacing.
     */
    String CN_FROM                       = " FROM ";

    String CN_COUNT                      = " COUNT(*) ";

    /**
     * Used together with CN_COUNT_DISTINCT_END, with the counted column placed between them.
     */
    String CN_COUNT_DISTINCT             = " COUNT(distinct  ";

    String CN_COUNT_DISTINCT_END         = " ) ";

    String CN_WHERE                      = " WHERE ";

    /**
     * Can be followed by the parenthesized list built by TsmSelect.prepareTsmObjects.
     */
    String CN_IN                         = " IN ";

    String CN_AND                        = " AND ";

    String CN_SINGLE_QUOTE               = "'";

}

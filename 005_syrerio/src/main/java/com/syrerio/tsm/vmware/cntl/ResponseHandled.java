package com.syrerio.tsm.vmware.cntl;

/**
 * Indicate to callers that the response has already been processed. 
 */
public class ResponseHandled {

}

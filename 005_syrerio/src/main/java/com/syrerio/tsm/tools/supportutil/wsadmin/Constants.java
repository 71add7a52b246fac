/*
 * Holds the fixed jython fragments and wsadmin argument names that the script classes join into
 * command lines. Many entries are partial text that only becomes valid jython once a caller
 * appends values and the matching closing fragment.
 */
package com.syrerio.tsm.tools.supportutil.wsadmin;

public interface Constants
{
   //common
   String CONFIG_SAVE = "AdminConfig.save()";
   /**
    * START_SHOW and END_SHOW bracket a printed value so ShowScript can find it in wsadmin output.
    * getCommandResults looks only for the first occurrence of each tag.
    */
   String START_SHOW = "START_SHOW@@";
   String END_SHOW = "@@END_SHOW";
   String PRINT = "print ";

   //parms
   String PARM_SERVER = "-serverName";
   String PARM_NODE = "-nodeName";
   String PARM_MAX_HEAP = "-maximumHeapSize";
   String PARM_TRACE_SPEC = "-traceSpecification";
   String PARM_PROPERTY = "-propertyName";

   //parm values
   String PROP_MAX_HEAP = "maximumHeapSize";

   String SINGLE_QUOTE = "'";
   String OPEN_PAREN = "(";
   String CLOSE_PAREN = ")";
   String OPEN_BRACKET = "[";
   String CLOSE_BRACKET = "]";
   String PLUS = "+";
   String COMMA = ",";
   String SPACE = " ";
   /**
    * Closes both the quoted literal and the call opened by TRACE_SET_SPEC.
    */
   String CLOSE_FUNC = "')";

   //JVM
   String JVM_SET_MAX_HEAP = "AdminTask.setJVMMaxHeapSize";
   String JVM_SHOW_PROPS = "AdminTask.showJVMProperties";

   //heap dump
   String HD_SET_JVM_NAME = "name = AdminControl.completeObjectName( 'WebSphere:type=JVM,process=";
   String HD_NODE = ",node=";
   String HD_END_NAME = ",*' )";
   String HD_FILE = "haFile";
   String HD_GENERATE = "haFile = AdminControl.invoke( name, 'generateHeapDump' )";
   
   //Java Core
   String JC_GENERATE = "AdminControl.invoke( name, 'dumpThreads' )";

   //session timeout
   String STO_SET_DEP = "dep = AdminConfig.getid( '/Deployment:isclite/' )";
   String STO_PRT_DEP = PRINT + "dep";
   String STO_SET_APPDEP = "appDep = AdminConfig.list( 'ApplicationDeployment', dep )";
   String STO_PRT_APPDEP = PRINT + "appDep";
   String STO_SET_SESMGMT = "sesMgmt = AdminConfig.list( 'SessionManager', appDep )";
   String STO_PRT_SESMGMT = PRINT + "sesMgmt";
   String STO_SET_TPARMS = "tuningParams = AdminConfig.showAttribute( sesMgmt, 'tuningParams' ) ";
   String STO_PRT_TPARMS = PRINT + "tuningParams";
   String STO_SET_LTPAPARMS = "LTPAParams = AdminConfig.list( 'LTPA' ) ";
   String STO_PRT_LTPAPARMS = PRINT + "LTPAParams";
   /**
    * Each BGN fragment is followed by the new value and then its END fragment, which closes the
    * quote and the nested lists.
    */
   String STO_BGN_MOD_TIMEOUT = "AdminConfig.modify( tuningParams, [['invalidationTimeout', '";
   String STO_END_MOD_TIMEOUT = "']] )";
   String STO_BGN_MOD_TIMEOUT2= "AdminConfig.modify( LTPAParams, [['timeout', '";
   String STO_END_MOD_TIMEOUT2 = "']] )";
   String STO_GET_TIMEOUT = "AdminConfig.showAttribute( tuningParams, 'invalidationTimeout' )";
   String STO_GET_TIMEOUT2 = "AdminConfig.showAttribute( LTPAParams, 'timeout' )";
   String STO_DISPLAY_TIMEOUT = "print 'Timeout value is: ' + AdminConfig.showAttribute( tuningParams, 'invalidationTimeout' )";
   /**
    * Order matters because each line uses variables set by earlier ones. GetSessTimeoutScript
    * takes the first eight lines for the session setup and the last two for LTPA.
    */
   String STO_SETUP_CMDS[] = {STO_SET_DEP, STO_PRT_DEP, STO_SET_APPDEP, 
         STO_PRT_APPDEP, STO_SET_SESMGMT, STO_PRT_SESMGMT, STO_SET_TPARMS,
         STO_PRT_TPARMS, STO_SET_LTPAPARMS, STO_PRT_LTPAPARMS};

   //trace
   String TRACE_SET_SVC = "ts = AdminControl.completeObjectName( 'WebSphere:type=TraceService,*' )";
   String TRACE_SET_SPEC = "AdminControl.setAttribute( ts, 'traceSpecification', '";
   String TRACE_GET_SPEC = "AdminControl.getAttribute( ts, 'traceSpecification')";
   String TRACE_SHOW = "print 'Trace state is: ' + AdminControl.getAttribute( ts, 'traceSpecification')";

}

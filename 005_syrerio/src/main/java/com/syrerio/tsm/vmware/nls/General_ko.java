/*
 * Supplies Korean display text for the user interface as a Java ListResourceBundle. Each public
 * String constant is a lookup key whose value is its own name. CONTENTS pairs those keys with
 * translated text, and getContents hands that table to the ListResourceBundle machinery, which
 * builds its key-to-text map from it on the first lookup. Some texts are patterns with numbered
 * placeholders that the caller fills in before display, so the placeholder numbers form a contract
 * with whoever formats them.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Korean message bundle for the com.syrerio.tsm.vmware.nls.General family; ResourceBundle picks it
 * for a Korean locale and falls back to the parent bundle for any key missing from CONTENTS.
 */
public class General_ko extends ListResourceBundle {

   /**
    * A class constant only: it has no row in CONTENTS, so getString or getObject on this bundle
    * cannot return it. The notice text shown through the bundle comes from the T_COPYRIGHT_1 to
    * T_COPYRIGHT_4 entries instead.
    */
   public final static String COPYRIGHT = "Licensed Materials - Property of IBM (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). All Rights Reserved " +
                                          "US Government Users Restricted Rights - Use, duplication, or disclosure " +
                                          "restricted by GSA ADP Schedule Contract with IBM Corp.";
   /**
    * Spelled out as a literal that matches this class's fully qualified name, so renaming or
    * moving the class does not update it; it must be edited by hand to stay equal.
    */
   public final static String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_ko";
   /**
    * Each key constant's value equals its own name, and CONTENTS uses these constants as its keys.
    * Changing a value changes the key string every lookup must use, and the same string must
    * appear in the parent bundle for fallback to find it.
    */
   public final static String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
   public final static String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
   public final static String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
   public final static String T_COPYRIGHT_4 = "T_COPYRIGHT_4";
   public final static String K_YES = "K_YES";
   public final static String K_NO = "K_NO";
   public final static String K_TRY_AGAIN = "K_TRY_AGAIN";
   public final static String K_LAUNCH_CW = "K_LAUNCH_CW";
   public final static String K_LAUNCH_NB = "K_LAUNCH_NB";
   public final static String K_AUTHENTICATION_ERROR = "K_AUTHENTICATION_ERROR";
   public final static String T_AUTHENTICATION_ERROR_OCCURRED = "T_AUTHENTICATION_ERROR_OCCURRED";
   public final static String K_CRITICAL_ERROR = "K_CRITICAL_ERROR";
   public final static String T_CRITICAL_ERROR_OCCURRED = "T_CRITICAL_ERROR_OCCURRED";
   public final static String T_CRITICAL_ERROR_DESCR = "T_CRITICAL_ERROR_DESCR";
   public final static String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";
   public final static String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
   public final static String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";
   public final static String T_SERVLET_ERROR_OCCURED = "T_SERVLET_ERROR_OCCURED";
   public final static String T_MOUNTABLE = "T_MOUNTABLE";
   public final static String T_ATTACHABLE = "T_ATTACHABLE";
   public final static String T_AVAILABLE = "T_AVAILABLE";
   public final static String T_UNAVAILABLE = "T_UNAVAILABLE";
   public final static String T_ATTACHED = "T_ATTACHED";
   public final static String T_UNMOUNTABLE = "T_UNMOUNTABLE";
   public final static String T_UNATTACHABLE = "T_UNATTACHABLE";
   public final static String T_LATEST = "T_LATEST";
   /**
    * The schedule texts are placeholder patterns. The numbers are argument indexes, not positions:
    * in T_SCHED_COMPLETED the node argument {3} comes before the domain {1} in the Korean wording.
    * That entry uses five arguments, {0} to {4}. T_SCHED_FAILED_RC uses four, adding the return
    * code as {3}. The other schedule entries use only {0} to {2}.
    */
   public final static String T_SCHED_COMPLETED = "T_SCHED_COMPLETED";
   public final static String T_SCHED_MISSED = "T_SCHED_MISSED";
   public final static String T_SCHED_FAILED = "T_SCHED_FAILED";
   public final static String T_SCHED_FAILED_RC = "T_SCHED_FAILED_RC";
   public final static String T_SCHED_SEVERED = "T_SCHED_SEVERED";
   public final static String T_SCHED_PENDING = "T_SCHED_PENDING";
   /**
    * T_PROGRESS takes two arguments: the virtual machine label goes in {0} and the text after "of"
    * goes in {1}.
    */
   public final static String T_PROGRESS = "T_PROGRESS";
   /**
    * The unit labels are left untranslated, so every locale shows the same B, KB, MB, GB and TB
    * suffixes.
    */
   public final static String T_B  = "T_B";
   public final static String T_KB = "T_KB";
   public final static String T_MB = "T_MB";
   public final static String T_GB = "T_GB";
   public final static String T_TB = "T_TB";
   public final static String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";
   public final static String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";
   public final static String T_NOT_FOUND_IN_VCENTER = "T_NOT_FOUND_IN_VCENTER";
   public final static String T_NOT_FOUND = "T_NOT_FOUND";
   /**
    * The translated text wraps its single {0} argument in parentheses, so the caller supplies only
    * the datacenter name.
    */
   public final static String T_ORIGINAL_DATACENTER = "T_ORIGINAL_DATACENTER";

   //VCloud
   public final static String T_INVALID_LOGIN_MESSAGE = "T_INVALID_LOGIN_MESSAGE";
   public final static String T_VCENTER_HOST_STRING = "T_VCENTER_HOST_STRING";
   public final static String T_VCLOUD_HOST_STRING = "T_VCLOUD_HOST_STRING";
   public final static String T_VSPHERE_TEXT = "T_VSPHERE_TEXT";
   public final static String T_VCLOUD_TEXT = "T_VCLOUD_TEXT";
   public final static String T_VCLOUD_CREDENTIALS = "T_VCLOUD_CREDENTIALS";
   public final static String T_VSPHERE_CREDENTIALS = "T_VSPHERE_CREDENTIALS";
   /**
    * In this bundle the two _FOR keys map to exactly the same text as the plain credential keys.
    * Neither text has a placeholder, so any argument a caller formats into them does not appear.
    */
   public final static String T_VCLOUD_CREDENTIALS_FOR = "T_VCLOUD_CREDENTIALS_FOR";
   public final static String T_VSPHERE_CREDENTIALS_FOR = "T_VSPHERE_CREDENTIALS_FOR";
   public final static String T_CREDENTIALS_FOR = "T_CREDENTIALS_FOR";
   public final static String T_READ_MORE = "T_READ_MORE";
   public final static String T_READ_MORE_TEXT = "T_READ_MORE_TEXT";
   public final static String T_LOGIN_LICENSE = "T_LOGIN_LICENSE";
   /**
    * The configuration file name and parameter names inside these messages are kept untranslated,
    * so the text names them exactly as written in the file.
    */
   public final static String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING";
   public final static String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING";
   public final static String T_LOGIN_VCENTER_CONN_FAIL = "T_LOGIN_VCENTER_CONN_FAIL";
   public final static String T_LOGIN_VCLOUD_CONN_FAIL = "T_LOGIN_VCLOUD_CONN_FAIL";
   public final static String T_DATAMOVERS = "T_DATAMOVERS";
   public final static String T_ORGANIZATION_VDCS = "T_ORGANIZATION_VDCS";
   public final static String T_DISABLED_DIRECT_START = "T_DISABLED_DIRECT_START";
   public final static String T_NO_TSM_NODE = "T_NO_TSM_NODE";
   public final static String T_NOT_MAPPED = "T_NOT_MAPPED";
   public final static String T_NOT_EXIST_ON_VCLOUD = "T_NOT_EXIST_ON_VCLOUD";
   public final static String T_NO_DMS_FOUND = "T_NO_DMS_FOUND";

   //New Front Page
   public final static String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED";
   /**
    * These front-page texts are plain labels without placeholders. A caller joining them with a
    * file or stanza name must add the name itself.
    */
   public final static String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED";
   public final static String T_STANZA_BELOW = "T_STANZA_BELOW";
   public final static String T_INPUT_FILE = "T_INPUT_FILE";
   public final static String T_GO_LOGIN = "T_GO_LOGIN";
   public final static String T_LOADING = "T_LOADING";
   public final static String T_LEARN_MORE = "T_LEARN_MORE";
   public final static String T_UNSUPPORTED_BROWSER = "T_UNSUPPORTED_BROWSER";

   //vmcli messages
   public final static String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";
   /**
    * Each vmcli configuration message names the tag it refers to, in its original spelling, inside
    * otherwise translated text.
    */
   public final static String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";
   public final static String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";
   public final static String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";
   public final static String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
   public final static String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";

   //Unauthorized
   public final static String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";
   /**
    * Both restricted-access keys map to separate texts with almost the same meaning, so a caller
    * chooses the wording by key and not by content.
    */
   public final static String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";
   public final static String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";
   public final static String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";
   
   //FLR notes
   public final static String T_FLR_CONFIG_COMMENT = "T_FLR_CONFIG_COMMENT";

   /**
    * ListResourceBundle calls this once per bundle instance, on the first lookup, and copies the
    * pairs into its own map. The static array itself is returned, so the same table backs every
    * instance. While that map is built, a null key or value throws NullPointerException. If a key
    * appears twice, the later row replaces the earlier one.
    */
   @Override
   public Object[][] getContents() {
      return CONTENTS;
   }

   /**
    * Each row is a two-element {key, value} pair. The static initializer fills the array when the
    * class loads, before any instance can call getContents, so its place after the method in the
    * source does not matter. Every value here is a String, which getString needs; a value of
    * another type would make getString throw ClassCastException for that key. A key with no row
    * here is resolved from the parent bundle, and only a key missing there too ends in
    * MissingResourceException. The T_FLR_CONFIG_COMMENT text places its {0} argument at the end,
    * after the warning not to edit the options that follow.
    */
   private static final Object[][] CONTENTS = {
      {T_COPYRIGHT_1, "Licensed Materials - Property of IBM"},
      {T_COPYRIGHT_2, "(C) Copyright IBM Corporation 2015 All rights reserved."},
      {T_COPYRIGHT_3, "U.S. Government Users Restricted Rights - Use, duplication or disclosure"},
      {T_COPYRIGHT_4, "restricted by GSA ADP Schedule Contract with IBM Corporation."},
      {K_YES, "예"},
      {K_NO, "아니오"},
      {K_TRY_AGAIN, "다시 시도"},
      {K_LAUNCH_CW, "구성 마법사 실행"},
      {K_LAUNCH_NB, "구성 편집"},
      {K_AUTHENTICATION_ERROR, "인증 오류"},
      {T_AUTHENTICATION_ERROR_OCCURRED, "인증 오류가 발생했습니다."},
      {K_CRITICAL_ERROR, "치명적 오류"},
      {T_CRITICAL_ERROR_OCCURRED, "치명적 오류가 발생했습니다."},
      {T_CRITICAL_ERROR_DESCR, "메시지 목록에서 발생한 문제에 대해 설명합니다. 문제를 해결한 후에 다시 IBM Data Protection for VMware GUI를 사용하십시오. 복구 프로세스의 일부로서 GUI가 다시 초기화됩니다."},
      {T_CRITICAL_ERROR_RECOVER_OCCURRED, "치명적인 오류가 발생했지만 복구 가능할 수 있습니다."},
      {T_CRITICAL_ERROR_RECOVER_CW_DESCR, "메시지 목록에서 발생한 문제에 대해 설명합니다. 문제를 해결한 후에 다시 IBM Data Protection for VMware GUI를 사용하거나, 구성 마법사를 실행하여 구성 프로세스에 대한 안내를 받으십시오."},
      {T_CRITICAL_ERROR_RECOVER_NB_DESCR, "메시지 목록에서 발생한 문제에 대해 설명합니다. 문제를 해결한 후에 다시 IBM Data Protection for VMware GUI를 사용하거나, 구성 편집 단추를 눌러서 구성 노트북을 실행하십시오."},
      {T_SERVLET_ERROR_OCCURED, "오류가 발생했음:"},

      {T_MOUNTABLE, "마운트 가능"},
      {T_ATTACHABLE, "연결 가능"},
      {T_AVAILABLE, "사용 가능"},
      {T_UNAVAILABLE, "사용 불가능"},
      {T_ATTACHED, "연결됨"},
      {T_UNMOUNTABLE, "마운트되었거나 마운트 중임"},
      {T_UNATTACHABLE, "연결됨 또는 연결 중"},
      {T_LATEST, "최근"},

      {T_SCHED_COMPLETED, "노드 {3}에 대해 {2}에 시작된 도메인 {1}의 스케줄 {0}이(가) {4}에 완료되었습니다."},
      {T_SCHED_MISSED, "노드 {2}에 대한 도메인 {1}에서 스케줄 {0}에서 스케줄된 해당 시작 창이 누락되었습니다."},
      {T_SCHED_FAILED, "노드 {2}에 대한 도메인 {1}에서 스케줄 {0}이(가) 실패했습니다."},
      {T_SCHED_FAILED_RC, "노드 {2}에 대한 도메인 {1}에서 스케줄 {0}이(가) 실패했습니다(리턴 코드 {3})."},
      {T_SCHED_SEVERED, "노드 {2}에 대한 도메인 {1}에서 스케줄 {0}이(가) 실패했으며 클라이언트와의 통신이 스케줄 완료 전에 서비스되었습니다."},
      {T_SCHED_PENDING, "노드 {2}에 대한 도메인 {1}에서 스케줄 {0}이(가) 스케줄된 해당 시작 창에 도달했지만 스케줄된 조작 처리가 시작되지 않았습니다."},
      {T_PROGRESS, "{1}의 가상 머신 {0} 처리"},

      {T_B, "B"},
      {T_KB, "KB"},
      {T_MB, "MB"},
      {T_GB, "GB"},
      {T_TB, "TB"},

      {T_BACKUP_STATUS_DELETED, "삭제"},
      {T_BACKUP_STATUS_DUPLICATE, "복제"},
      {T_NOT_FOUND_IN_VCENTER, "vCenter에서 찾을 수 없음"},
      {T_NOT_FOUND, "찾을 수 없음"},
      {T_ORIGINAL_DATACENTER, "(원래 데이터 센터: {0})"},

      //VCloud
      {T_INVALID_LOGIN_MESSAGE, "지정한 사용자 이름 또는 암호가 유효하지 않습니다."},
      {T_VCENTER_HOST_STRING, "vCenter 서버:"},
      {T_VCLOUD_HOST_STRING, "vCloud Director:"},
      {T_VSPHERE_TEXT, "VMware vSphere"},
      {T_VCLOUD_TEXT, "VMware vCloud Director"},
      {T_VCLOUD_CREDENTIALS, "vCloud Director 신임 정보"},
      {T_VSPHERE_CREDENTIALS, "vCenter Server 신임 정보"},
      {T_VCLOUD_CREDENTIALS_FOR, "vCloud Director 신임 정보"},
      {T_VSPHERE_CREDENTIALS_FOR, "vCenter Server 신임 정보"},
      {T_CREDENTIALS_FOR, "신임 정보"},
      {T_READ_MORE, "자세히 보기"},
      {T_READ_MORE_TEXT, "VMware vSphere는 미국 또는 기타 국가에서 사용되는 VMware, Inc.의 등록상표이며, vCenter는 미국 또는 기타 국가에서 사용되는 VMware, Inc.의 상표입니다."},
      {T_LOGIN_LICENSE, "Licensed Material - Property of IBM Corp. (C) IBM Corporation and other(s) 2011, 2015. IBM 및 Tivoli Storage Manager는 미국 또는 기타 국가에서 사용되는 IBM Corporation의 등록상표입니다."},
      {T_LOGIN_VCENTER_URL_MISSING, "vcenter_url 매개변수가 vmcliConfiguration.xml 파일에서 올바로 정의되지 않았습니다."},
      {T_LOGIN_VCLOUD_URL_MISSING, "vcloud_url 매개변수가 vmcliConfiguration.xml 파일에서 올바로 정의되지 않았습니다."},
      {T_LOGIN_VCENTER_CONN_FAIL, "vCenter 서버에 연결할 수 없습니다. 네트워크 연결을 확인하십시오."},
      {T_LOGIN_VCLOUD_CONN_FAIL, "vCloud Director 서버에 연결할 수 없습니다. 네트워크 연결을 확인하십시오."},
      {T_DATAMOVERS, "데이터 이동기"},
      {T_ORGANIZATION_VDCS, "조직 VDC"},
      {T_DISABLED_DIRECT_START, "웹 브라우저에서 직접 액세스할 수 없습니다. vSphere 클라이언트에서 액세스해야 합니다."},
      {T_NO_TSM_NODE, "TSM 노드가 없음"},
      {T_NOT_MAPPED, "맵핑되지 않음"},
      {T_NOT_EXIST_ON_VCLOUD, "vCenter Director에서 찾을 수 없음"},
      {T_NO_DMS_FOUND, "데이터 이동기를 찾을 수 없음"},

      //New Front Page
      {T_VMCLI_MUST_BE_EXECUTED, "디렉토리에서 Vmcli 스크립트를 실행해야 함"},
      {T_VMCLI_INPUT_FILE_NEEDED, "다음 각각에 대해 별도의 명령과 InputFile.txt가 필요함"},
      {T_STANZA_BELOW, "아래 스탠자"},
      {T_INPUT_FILE, "입력 파일:"},
      {T_GO_LOGIN, "로그인 페이지로 이동"},
      {T_LOADING, "로딩"},
      {T_LEARN_MORE, "추가 정보"},
      {T_UNSUPPORTED_BROWSER, "지원되지 않는 브라우저를 사용하고 있습니다."},

      //vmcli messages
      {T_VMCLI_CONFIGURATION_MISSING, "키 구성 파일 vmcliConfiguration.xml이 누락되었습니다."},
      {T_VMCLI_CONFIGURATION_INVALID_MODE, "vmcliConfiguration.xml 파일의 모드 태그가 올바르지 않습니다."},
      {T_VMCLI_CONFIGURATION_INVALID_DIRECT_START, "vmcliConfiguration.xml 파일의 enable_direct_start 태그가 올바르지 않습니다."},
      {T_VMCLI_CONFIGURATION_INVALID_URL, "vmcliConfiguration.xml 파일의 지정된 모드에 대한 URL 태그가 올바르지 않습니다."},
      {T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH, "vmcliConfiguration.xml 파일의 VMCLIPath 태그가 올바르지 않습니다."},
      {T_VMCLI_CONFIGURATION_INVALID_INTDELAY, "vmcliConfiguration.xml 파일의 interruptDelay 태그가 올바르지 않습니다."},

      //Restricted
      {T_RESTRICTED_ACCESS_PERMISSIONS, "GUI에 액세스하기 위한 필수 권한을 가지고 있지 않습니다."},
      {T_RESTRICTED_ACCESS_PRIVILEGES, "GUI에 액세스하는 데 필요한 권한이 없습니다."},
      {T_NOT_AUTHORIZED, "권한이 없음"},
      {T_PRE_REQUEST_FAILURE, "전제조건 실패"},

      //FLR notes
      {T_FLR_CONFIG_COMMENT, "파일 복원 구성 파일 - 다음 옵션을 편집하지 마십시오. {0}"}};

}

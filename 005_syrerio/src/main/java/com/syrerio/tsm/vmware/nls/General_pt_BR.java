/*
 * Supplies Brazilian Portuguese text for user-interface and error messages as a
 * ListResourceBundle. Each message has a public String constant whose value is the key itself, and
 * the private CONTENTS table pairs those keys with translated text. The ResourceBundle machinery
 * calls getContents and copies the pairs into a lookup table once per bundle instance. It then
 * answers lookups by key; a key missing here is looked for in the parent bundle, and if none has
 * it a MissingResourceException is thrown. Several texts carry numbered placeholders such as {0},
 * which the caller must fill before display.
 */
package com.syrerio.tsm.vmware.nls;

import java.util.ListResourceBundle;

/**
 * Under the standard ResourceBundle naming convention, the _pt_BR suffix makes this the Brazilian
 * Portuguese candidate for base name com.syrerio.tsm.vmware.nls.General, chosen when the requested
 * locale is pt_BR. ResourceBundle.getBundle instantiates it through the implicit public
 * no-argument constructor, since none is declared.
 */
public class General_pt_BR extends ListResourceBundle
{
    /**
     * This constant is not listed in CONTENTS, so it is never returned by a bundle lookup; the
     * notice served through the bundle comes from the four T_COPYRIGHT rows instead.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-ISX) (C) Copyright IBM Corp. (2004, 2015). Todos os Direitos Reservados - Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";
    /**
     * Matches the fully qualified name of this class only while the package and class name stay as
     * they are.
     */
    public static final String CLASS_NAME = "com.syrerio.tsm.vmware.nls.General_pt_BR";

    // ********************************************************************
    // __________CHANGE LICENSE TEXT STRINGS HERE____________________ 

    public static final String T_COPYRIGHT_1 = "T_COPYRIGHT_1";
    /**
     * Every key constant holds its own name as its value. That value, not the field name, must
     * match the first element of a CONTENTS row, and a mismatch shows only at run time, as a
     * fallback to the parent bundle or a MissingResourceException.
     */
    public static final String T_COPYRIGHT_2 = "T_COPYRIGHT_2";
    public static final String T_COPYRIGHT_3 = "T_COPYRIGHT_3";
    public static final String T_COPYRIGHT_4 = "T_COPYRIGHT_4";
        
    // ********************************************************************
    // __________CHANGE GENERAL ALERT TEXT STRINGS HERE____________________ 
    
    public static final String K_YES = "K_YES";
    public static final String K_NO = "K_NO";
    /**
     * These keys are compile-time constant Strings, so Java copies their values into the classes
     * that use them; changing a key value needs those classes recompiled as well as the matching
     * CONTENTS row edited.
     */
    public static final String K_TRY_AGAIN = "K_TRY_AGAIN";

    /**
     * K_LAUNCH_NB's text, Editar Configuração, is quoted by name inside
     * T_CRITICAL_ERROR_RECOVER_NB_DESCR, so the two texts must change together or the description
     * will point at a label that no longer exists.
     */
    public static final String K_LAUNCH_CW = "K_LAUNCH_CW";
    public static final String K_LAUNCH_NB = "K_LAUNCH_NB";
    
    /**
     * Each K_ key in this group has a matching T_..._OCCURRED sentence key, so a translation
     * change to one usually calls for checking the other.
     */
    public static final String K_AUTHENTICATION_ERROR = "K_AUTHENTICATION_ERROR";
    public static final String T_AUTHENTICATION_ERROR_OCCURRED = "T_AUTHENTICATION_ERROR_OCCURRED";
    
    public static final String K_CRITICAL_ERROR = "K_CRITICAL_ERROR";
    public static final String T_CRITICAL_ERROR_OCCURRED = "T_CRITICAL_ERROR_OCCURRED";
    public static final String T_CRITICAL_ERROR_DESCR = "T_CRITICAL_ERROR_DESCR";
    
    /**
     * Three critical-error descriptions exist: T_CRITICAL_ERROR_DESCR says the GUI will be
     * restarted, while the RECOVER_CW and RECOVER_NB variants instead point the user to the
     * configuration wizard or the configuration notebook; which one appears depends on the key the
     * caller asks for.
     */
    public static final String T_CRITICAL_ERROR_RECOVER_OCCURRED = "T_CRITICAL_ERROR_RECOVER_OCCURRED";
    public static final String T_CRITICAL_ERROR_RECOVER_CW_DESCR = "T_CRITICAL_ERROR_RECOVER_CW_DESCR";
    public static final String T_CRITICAL_ERROR_RECOVER_NB_DESCR = "T_CRITICAL_ERROR_RECOVER_NB_DESCR";
    public static final String T_SERVLET_ERROR_OCCURED = "T_SERVLET_ERROR_OCCURED";

    // ********************************************************************
    // __________CHANGE TEXT STRINGS HERE____________________ 

    public static final String T_MOUNTABLE = "T_MOUNTABLE";
    /**
     * The texts for T_UNMOUNTABLE and T_UNATTACHABLE cover both the finished and the in-progress
     * state, so they still fit while an operation is running.
     */
    public static final String T_ATTACHABLE = "T_ATTACHABLE";
    public static final String T_AVAILABLE = "T_AVAILABLE";
    public static final String T_UNAVAILABLE = "T_UNAVAILABLE";
    public static final String T_ATTACHED = "T_ATTACHED";
    public static final String T_UNMOUNTABLE = "T_UNMOUNTABLE";
    public static final String T_UNATTACHABLE = "T_UNATTACHABLE";
    public static final String T_LATEST = "T_LATEST";
    
    /**
     * Schedule patterns take positional arguments. T_SCHED_COMPLETED uses {0} schedule, {1}
     * domain, {2} start time, {3} node and {4} completion time. The other five use {0} schedule,
     * {1} domain and {2} node, and T_SCHED_FAILED_RC adds {3} for the return code. For example,
     * arguments S1, D1, N1 turn T_SCHED_FAILED into "O planejamento S1 no domínio D1 para o nó N1
     * falhou."
     */
    public static final String T_SCHED_COMPLETED = "T_SCHED_COMPLETED";
    public static final String T_SCHED_MISSED = "T_SCHED_MISSED";
    public static final String T_SCHED_FAILED = "T_SCHED_FAILED";
    public static final String T_SCHED_FAILED_RC = "T_SCHED_FAILED_RC";
    public static final String T_SCHED_SEVERED = "T_SCHED_SEVERED";
    public static final String T_SCHED_PENDING = "T_SCHED_PENDING";
    
    /**
     * Takes the current position, then the total: arguments 3 and 10 give "Processando máquina
     * virtual 3 de 10".
     */
    public static final String T_PROGRESS = "T_PROGRESS";
    
    /**
     * Size unit labels from bytes to terabytes carry no number, so the caller places the value
     * beside them.
     */
    public static final String T_B = "T_B";
    public static final String T_KB = "T_KB";
    public static final String T_MB = "T_MB";
    public static final String T_GB = "T_GB";
    public static final String T_TB = "T_TB";
    
    /**
     * T_ORIGINAL_DATACENTER wraps its single argument in parentheses; with DC1 as {0} the result
     * is "(Datacenter original: DC1)".
     */
    public static final String T_BACKUP_STATUS_DELETED = "T_BACKUP_STATUS_DELETED";
    public static final String T_BACKUP_STATUS_DUPLICATE = "T_BACKUP_STATUS_DUPLICATE";
    public static final String T_NOT_FOUND_IN_VCENTER = "T_NOT_FOUND_IN_VCENTER";
    public static final String T_NOT_FOUND = "T_NOT_FOUND";
    public static final String T_ORIGINAL_DATACENTER = "T_ORIGINAL_DATACENTER";
    
    // invalid credential text
    public static final String T_INVALID_LOGIN_MESSAGE = "T_INVALID_LOGIN_MESSAGE";
    /**
     * The host strings end in a colon and the _FOR credential texts end in "para" with no
     * placeholder, so the caller appends the host or target after them by concatenation.
     */
    public static final String T_VCENTER_HOST_STRING = "T_VCENTER_HOST_STRING";
    public static final String T_VCLOUD_HOST_STRING = "T_VCLOUD_HOST_STRING";  
    public static final String T_VSPHERE_TEXT = "T_VSPHERE_TEXT";  
    public static final String T_VCLOUD_TEXT = "T_VCLOUD_TEXT";  
    public static final String T_VCLOUD_CREDENTIALS = "T_VCLOUD_CREDENTIALS";  
    public static final String T_VSPHERE_CREDENTIALS = "T_VSPHERE_CREDENTIALS";  
    public static final String T_VCLOUD_CREDENTIALS_FOR = "T_VCLOUD_CREDENTIALS_FOR";  
    public static final String T_VSPHERE_CREDENTIALS_FOR = "T_VSPHERE_CREDENTIALS_FOR";  
    public static final String T_CREDENTIALS_FOR = "T_CREDENTIALS_FOR";  
    public static final String T_READ_MORE = "T_READ_MORE";
    public static final String T_READ_MORE_TEXT = "T_READ_MORE_TEXT";
    
    public static final String T_LOGIN_LICENSE = "T_LOGIN_LICENSE";
    /**
     * These login messages and the configuration messages below name the vmcliConfiguration.xml
     * file and its tag names literally, so renaming the file or a tag leaves these texts
     * describing the old names.
     */
    public static final String T_LOGIN_VCENTER_URL_MISSING = "T_LOGIN_VCENTER_URL_MISSING";
    public static final String T_LOGIN_VCLOUD_URL_MISSING = "T_LOGIN_VCLOUD_URL_MISSING";
    public static final String T_LOGIN_VCENTER_CONN_FAIL = "T_LOGIN_VCENTER_CONN_FAIL";
    public static final String T_LOGIN_VCLOUD_CONN_FAIL = "T_LOGIN_VCLOUD_CONN_FAIL";
    
    public static final String T_DATAMOVERS = "T_DATAMOVERS";
    public static final String T_ORGANIZATION_VDCS = "T_ORGANIZATION_VDCS";
    
    public static final String T_DISABLED_DIRECT_START = "T_DISABLED_DIRECT_START";
    public static final String T_NO_TSM_NODE = "T_NO_TSM_NODE";
    public static final String T_NOT_MAPPED = "T_NOT_MAPPED";
    public static final String T_NOT_EXIST_ON_VCLOUD = "T_NOT_EXIST_ON_VCLOUD";
    public static final String T_NO_DMS_FOUND = "T_NO_DMS_FOUND";

    // messages for vmcli interface
    public static final String T_VMCLI_MUST_BE_EXECUTED = "T_VMCLI_MUST_BE_EXECUTED";	
    /**
     * These two texts stop mid-sentence and have no placeholder, so the directory or item they
     * refer to has to be appended by the caller.
     */
    public static final String T_VMCLI_INPUT_FILE_NEEDED = "T_VMCLI_INPUT_FILE_NEEDED";	
    public static final String T_STANZA_BELOW = "T_STANZA_BELOW";
    public static final String T_INPUT_FILE = "T_INPUT_FILE";
    public static final String T_GO_LOGIN = "T_GO_LOGIN";
    public static final String T_LOADING = "T_LOADING";
    public static final String T_LEARN_MORE = "T_LEARN_MORE";
    public static final String T_UNSUPPORTED_BROWSER = "T_UNSUPPORTED_BROWSER";

    public static final String T_VMCLI_CONFIGURATION_MISSING = "T_VMCLI_CONFIGURATION_MISSING";
    public static final String T_VMCLI_CONFIGURATION_INVALID_MODE = "T_VMCLI_CONFIGURATION_INVALID_MODE";
    public static final String T_VMCLI_CONFIGURATION_INVALID_DIRECT_START = "T_VMCLI_CONFIGURATION_INVALID_DIRECT_START";
    public static final String T_VMCLI_CONFIGURATION_INVALID_URL = "T_VMCLI_CONFIGURATION_INVALID_URL";
    public static final String T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH = "T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH";
    public static final String T_VMCLI_CONFIGURATION_INVALID_INTDELAY = "T_VMCLI_CONFIGURATION_INVALID_INTDELAY";


    
    // restrict access
    public static final String T_RESTRICTED_ACCESS_PERMISSIONS = "T_RESTRICTED_ACCESS_PERMISSIONS";
    /**
     * Permissions and privileges are separate keys with near-identical sentences, letting the
     * caller report which kind of check refused access.
     */
    public static final String T_RESTRICTED_ACCESS_PRIVILEGES = "T_RESTRICTED_ACCESS_PRIVILEGES";
    public static final String T_NOT_AUTHORIZED = "T_NOT_AUTHORIZED";   
    public static final String T_PRE_REQUEST_FAILURE = "T_PRE_REQUEST_FAILURE";
    
    /**
     * Takes one argument, placed after the colon, naming the options the text warns not to edit.
     */
    public static final String T_FLR_CONFIG_COMMENT = "T_FLR_CONFIG_COMMENT";
    
    

    /**
     * Returns the single static CONTENTS array itself, not a copy. ListResourceBundle reads it
     * when the first lookup on an instance builds that instance's key table.
     */
    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    /**
     * Each row is a key followed by its text. ListResourceBundle throws NullPointerException when
     * it builds its table if a key or text is null, and when a key appears twice the later row
     * replaces the earlier. CONTENTS is set when the class is initialized, before any instance
     * exists, so declaring it below getContents cannot make that method return null.
     */
    private static final Object[][] CONTENTS =
    { 
        // *** BEGIN LICENSE AGREEMENT BLOCK ***
        { T_COPYRIGHT_1, "Licensed Materials - Property of IBM" },
        { T_COPYRIGHT_2, "(C) Copyright IBM Corporation 2015 Todos os direitos reservados."  },
        { T_COPYRIGHT_3,  "Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação" },
        { T_COPYRIGHT_4,  "restritos pelo documento GSA ADP Schedule Contract com IBM Corporation." },
        // *** END LICENSE AGREEMENT ***

        // *** BEGIN GENERIC DIALOG/ALERT MESSAGES ***
        { K_YES, "Yes" },   
        { K_NO, "No" },   
        { K_TRY_AGAIN, "Tentar novamente" },   

        { K_LAUNCH_CW, "Ativar Assistente de Configuração" },   
        { K_LAUNCH_NB, "Editar Configuração" },   
        
        { K_AUTHENTICATION_ERROR, "Erro de Autenticação" },   
        { T_AUTHENTICATION_ERROR_OCCURRED, "Ocorreu um erro de autenticação." },   
        
        { K_CRITICAL_ERROR, "Erro crítico" },   
        { T_CRITICAL_ERROR_OCCURRED, "Ocorreu um erro crítico." },     
        { T_CRITICAL_ERROR_DESCR, "A lista de mensagens descreverá o problema que foi encontrado. Corrija o problema e tente usar a GUI do IBM Data Protection for VMware novamente. A GUI será reinicializada como parte do processo de recuperação." },
        
        { T_CRITICAL_ERROR_RECOVER_OCCURRED, "Um erro crítico ocorreu, mas pode ser possível fazer a recuperação." },     
        { T_CRITICAL_ERROR_RECOVER_CW_DESCR, "A lista de mensagens descreverá o problema que foi encontrado. Corrija o problema e tente usar a GUI do IBM Data Protection for VMware novamente ou ative o Assistente de Configuração e tenha guia deste com o processo de configuração." },
        { T_CRITICAL_ERROR_RECOVER_NB_DESCR, "A lista de mensagens descreverá o problema que foi encontrado. Corrija o problema e tente usar a GUI do IBM Data Protection for VMware novamente ou pressione o botão Editar Configuração para ativar o bloco de notas Configuração." },

        { T_SERVLET_ERROR_OCCURED, "Ocorreu um Erro:" }, 
        
        // *** END GENERIC DIALOG/ALERT MESSAGES ***

        // *** BEGIN OTHER MESSAGES ***
        { T_MOUNTABLE, "Montável" },   
        { T_ATTACHABLE, "Conectável" },   
        { T_AVAILABLE, "Disponível" },   
        { T_UNAVAILABLE, "Indisponível" },   
        { T_ATTACHED, "Conectado" },   
        { T_UNMOUNTABLE, "Montado ou Montando" },   
        { T_UNATTACHABLE, "Conectado ou Conectando" },
        { T_LATEST, "mais recente" },
        
        { T_SCHED_COMPLETED, "O planejamento {0} para o domínio {1} iniciado em {2} para o nó {3} concluído com sucesso em {4}." },
        { T_SCHED_MISSED, "O planejamento {0} no domínio {1} para o nó {2} perdeu sua janela de inicialização planejada." },
        { T_SCHED_FAILED, "O planejamento {0} no domínio {1} para o nó {2} falhou." },
        { T_SCHED_FAILED_RC, "O planejamento {0} no domínio {1} para o nó {2} falhou (código de retorno {3})." },
        { T_SCHED_SEVERED, "O planejamento {0} no domínio {1} para o nó {2} falhou, as comunicações com o cliente foram demitidas antes que o planejamento fosse concluído." },
        { T_SCHED_PENDING, "O planejamento {0} no domínio {1} para o nó {2} atingiu sua janela de inicialização planejada, mas o processamento da operação planejada ainda não iniciou." },

        { T_PROGRESS, "Processando máquina virtual {0} de {1}" },   

        { T_B, "B" },   
        { T_KB, "KB" },   
        { T_MB, "MB" },   
        { T_GB, "GB" },   
        { T_TB, "TB" },   
        
        { T_BACKUP_STATUS_DELETED, "excluído" },   
        { T_BACKUP_STATUS_DUPLICATE, "duplicado" },   
        { T_NOT_FOUND_IN_VCENTER, "Não localizado no vCenter" },   
        { T_NOT_FOUND, "Não localizado" },   
        { T_ORIGINAL_DATACENTER, "(Datacenter original: {0})" },   

        { T_INVALID_LOGIN_MESSAGE, "O nome ou senha de usuário especificado não é válido." },   
        { T_VCENTER_HOST_STRING, "vCenter Server:" },   
        { T_VCLOUD_HOST_STRING, "vCloud Director:" },   
        { T_VSPHERE_TEXT, "vSphere do VMware" }, 
        { T_VCLOUD_TEXT, "vCloud Director do VMware" }, 
        { T_VCLOUD_CREDENTIALS, "Credenciais do vCloud Director" }, 
        { T_VSPHERE_CREDENTIALS, "Credenciais do vCenter Server" }, 
        { T_VCLOUD_CREDENTIALS_FOR, "Credenciais do vCloud Director para" }, 
        { T_VSPHERE_CREDENTIALS_FOR, "Credenciais do vCenter Server para" }, 
        { T_CREDENTIALS_FOR, "Credenciais para" }, 
        { T_READ_MORE, "Leia mais" }, 
        { T_READ_MORE_TEXT, "VMware vSphere é uma marca registrada e vCenter é uma marca registrada da VMware Inc. nos Estados Unidos e/ou outras jurisdições." }, 
        { T_LOGIN_LICENSE, "Licensed Material - Property of IBM Corp. (C) IBM Corporation and other(s) 2011, 2015. IBM e Tivoli Storage Manager são marcas registradas da IBM Corporation nos Estados Unidos e/ou em outros países." }, 
        
        { T_LOGIN_VCENTER_URL_MISSING, "Parâmetro vcenter_url não foi definido corretamente no arquivo: vmcliConfiguration.xml." }, 
        { T_LOGIN_VCLOUD_URL_MISSING, "Parâmetro vcloud_url não foi definido corretamente no arquivo: vmcliConfiguration.xml." }, 
        { T_LOGIN_VCENTER_CONN_FAIL, "Não é possível conectar ao servidor do vCenter. Verifique a conectividade de rede." }, 
        { T_LOGIN_VCLOUD_CONN_FAIL, "Não foi possível se conectar ao servidor do vCloud Director. Verifique a conectividade de rede." }, 

        { T_DATAMOVERS, "Datamovers" }, 
        { T_ORGANIZATION_VDCS, "VDCs da Organização" }, 
        
        { T_DISABLED_DIRECT_START, "O acesso direto a partir do navegador da web não está ativado. Você deve acessar a partir do cliente vSphere." }, 
        { T_NO_TSM_NODE, "Nenhum nó do TSM" }, 
        { T_NOT_MAPPED, "Não mapeado" }, 
        { T_NOT_EXIST_ON_VCLOUD, "Not found on vCloud director" }, 
        { T_NO_DMS_FOUND, "Nenhum datamover encontrado" }, 

        { T_VMCLI_MUST_BE_EXECUTED, "O script Vmcli deve ser executado a partir do diretório" }, 
        { T_VMCLI_INPUT_FILE_NEEDED, "Um comando separado e InputFile.txt são necessários para cada um" }, 
        { T_STANZA_BELOW, "Sub-rotina a seguir" }, 
        { T_INPUT_FILE, "Arquivo de Entrada:" }, 
        { T_GO_LOGIN, "Acessar página de login" }, 
        { T_LOADING, "CARREGANDO" }, 
        { T_LEARN_MORE, "Saiba mais" }, 
        { T_UNSUPPORTED_BROWSER, "Você está usando um navegador não suportado." }, 
        { T_VMCLI_CONFIGURATION_MISSING, "Um arquivo de configuração de teclas está ausente vmcliConfiguration.xml." }, 
        { T_VMCLI_CONFIGURATION_INVALID_MODE, "Tag de modo inválida no arquivo vmcliConfiguration.xml." }, 
        { T_VMCLI_CONFIGURATION_INVALID_DIRECT_START, "Tag enable_direct_start inválida no arquivo vmcliConfiguration.xml." }, 
        { T_VMCLI_CONFIGURATION_INVALID_URL, "Tag de URL inválida para o modo especificado no arquivo vmcliConfiguration.xml." }, 
        { T_VMCLI_CONFIGURATION_INVALID_VMCLIPATH, "Tag VMCLIPath inválida no arquivo vmcliConfiguration.xml." }, 
        { T_VMCLI_CONFIGURATION_INVALID_INTDELAY, "Tag interruptDelay inválida no arquivo vmcliConfiguration.xml." }, 

        
        { T_RESTRICTED_ACCESS_PERMISSIONS, "Você não tem as permissões necessárias para acessar a GUI." }, 
        { T_RESTRICTED_ACCESS_PRIVILEGES, "Você não tem os privilégios necessários para acessar a GUI." }, 
        { T_NOT_AUTHORIZED, "Não Autorizado" }, 
        { T_PRE_REQUEST_FAILURE, "Falha de Pré-requisito" }, 

        { T_FLR_CONFIG_COMMENT, "Arquivo de configuração de restauração de arquivo - NÃO EDITE as opções a seguir: {0}" },
        // *** END OTHER MESSAGES ***
    };
}

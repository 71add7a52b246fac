-- Seed rows of the provisioning database, run by DBConnectionMgr once, when its REALM table is empty.
MERGE INTO REALM KEY (realm_id) VALUES (1, 'Acme', 'acme.example', 'Acme sample realm', 1);

MERGE INTO ACCESS_CODE KEY (access_code_id) VALUES (1, 1);

MERGE INTO SUBSCRIBER (user_id, user_name, realm_id, password, status, type, parent_id, account_id,
    account_type, account_status, company, deal_id, allow_orders, access_code_id, first_name,
    last_name, title, address1, city, country, postal_code, day_phone)
KEY (user_id) VALUES
    (1, 'jdoe', 1, 'jdoe123', 'A', 'user', 0, 1, 'P', 'A', 'Acme Corp.', 1, TRUE, 1, 'John',
     'Doe', 'Mr', '1 Main Street', 'Springfield', 'US', '12345', '555-0100'),
    (2, 'guest', 1, 'guest123', 'A', 'user', 0, 2, 'P', 'A', 'Acme Corp.', 1, FALSE, 1, 'Guest',
     'User', NULL, NULL, NULL, NULL, NULL, NULL);

MERGE INTO DEAL_DESC KEY (deal_desc_id) VALUES
    (1, 'Company news as video'),
    (2, 'Training videos about our products'),
    (3, 'Recordings of customer events'),
    (4, 'Briefings of the executive team');

MERGE INTO DEAL (deal_id, deal_name, deal_class, status, deal_desc_id, access_code_id, is_base_deal,
    is_service_bundle) KEY (deal_id) VALUES
    (1, 'Corporate News', 'S', 'A', 1, 1, TRUE, FALSE),
    (2, 'Product Training', 'S', 'A', 2, 1, FALSE, FALSE),
    (3, 'Customer Events', 'S', 'A', 3, 1, FALSE, FALSE),
    (4, 'Executive Briefings', 'S', 'A', 4, 1, FALSE, FALSE);

MERGE INTO PROP_DEF KEY (property_id) VALUES
    (31, 'ServiceName'), (32, 'NetworkSettingsURL'), (50, 'VideoServerURL'), (60, 'email');

MERGE INTO DEAL_PROPERTIES KEY (deal_id, property_id) VALUES
    (1, 31, 'CorporateVideo'), (1, 32, 'http://localhost:8082/video/settings.html'), (1, 50, 'http://localhost:8082/video'),
    (2, 31, 'CorporateVideo'), (2, 32, 'http://localhost:8082/video/settings.html'), (2, 50, 'http://localhost:8082/video'),
    (3, 31, 'CorporateVideo'), (3, 32, 'http://localhost:8082/video/settings.html'), (3, 50, 'http://localhost:8082/video'),
    (4, 31, 'CorporateVideo'), (4, 32, 'http://localhost:8082/video/settings.html'), (4, 50, 'http://localhost:8082/video');

MERGE INTO USER_PROPERTIES KEY (user_id, property_id) VALUES (1, 60, 'jdoe@acme.example');

MERGE INTO AUTHORIZATION_GROUP KEY (auth_group_id) VALUES
    (1, 'NewsViewers'), (2, 'TrainingViewers'), (3, 'EventViewers'), (4, 'ExecutiveViewers');

MERGE INTO PROVISIONING_APPLICATION KEY (appl_name) VALUES ('LDAPGateway'), ('ProvisioningListener');

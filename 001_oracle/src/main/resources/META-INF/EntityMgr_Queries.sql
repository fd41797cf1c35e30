# Queries of the entity manager configuration (EntityManagerConfigImpl), read as properties (name = SQL).
# The default language and region of the server: the system properties user.language and user.region.
GET_DEFAULT_LANGUAGE=SELECT pty_value FROM pty WHERE UPPER(pty_keyword) = UPPER('user.language')
GET_DEFAULT_REGION=SELECT pty_value FROM pty WHERE UPPER(pty_keyword) = UPPER('user.region')

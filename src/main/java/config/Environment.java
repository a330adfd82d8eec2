package config;

/** The metrics back end that the settings provider selects by name. */
public enum Environment {
    PRODUCTION,
    DEVELOPMENT,
    STAGING
}

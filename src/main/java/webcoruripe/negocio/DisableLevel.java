/*
 * The single level that DisableSecurity can name.
 */
package webcoruripe.negocio;

public enum DisableLevel {
    ACTION_PERMISSION
}

package webcoruripe.persistencia.exceptions;

/**
 * Unchecked, so callers such as ControladorGenerico.buscarFilialsEmissorasNFe need not declare it.
 */
public class PersistenciaException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public PersistenciaException(String mensagem) {
        super(mensagem);
    }

    public PersistenciaException(Throwable causa) {
        super(causa);
    }
}

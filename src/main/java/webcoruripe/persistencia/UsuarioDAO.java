package webcoruripe.persistencia;

import webcoruripe.entidades.Usuario;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public interface UsuarioDAO {

    /**
     * Returns null when no user has the given code.
     */
    Usuario findUsuario(int codigoUsuario) throws PersistenciaException;
}

package generico;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;

import webcoruripe.persistencia.bd.RepositorioBD;

/**
 * Recreates the shipped schema in the database of bd.properties and fills it with dados.sql.
 */
public final class BancoDeTeste extends RepositorioBD {

    /**
     * Opens a connection the way the DAOs do.
     */
    public static Connection conectar() {
        return new BancoDeTeste().getConnection();
    }

    public static void carregar() throws Exception {
        try (Connection conn = conectar(); Statement stm = conn.createStatement()) {
            stm.execute("DROP TABLE IF EXISTS notificacao, acesso_filial, usuario, safra, filial, empresa, "
                + "municipio, estado, pais");
            stm.execute(Files.readString(Path.of("src/main/sql/schema.sql")));
            stm.execute(Files.readString(Path.of("src/test/resources/dados.sql")));
        }
    }
}

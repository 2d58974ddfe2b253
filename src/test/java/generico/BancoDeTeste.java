package generico;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

/**
 * Recreates the shipped schema in the database of bd.properties and fills it with dados.sql.
 */
public final class BancoDeTeste {

    public static Connection conectar() throws Exception {
        Properties bd = new Properties();
        try (InputStream arquivo = BancoDeTeste.class.getResourceAsStream("/bd.properties")) {
            bd.load(arquivo);
        }
        return DriverManager.getConnection(bd.getProperty("url"), bd);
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

/*
 * Each query or update opens its own connection from bd.properties and closes it before returning.
 * getSql supplies the template text by name, PreparedString turns it into a statement, and
 * executeQuery builds one bean per row. Checked failures are rethrown as the unchecked
 * PersistenciaException.
 */
package webcoruripe.persistencia.bd;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.beanutils.PropertyUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import webcoruripe.persistencia.exceptions.PersistenciaException;

/**
 * Base of the DAOs: named SQL from XML files on the classpath, connections from bd.properties,
 * and rows mapped to beans by column label, a label naming the (dotted) property it fills.
 */
public abstract class RepositorioBD {

    private static final String CONFIGURACAO = "bd.properties";

    protected String getSql(String arquivo, String nome) throws PersistenciaException {
        // The XML file is parsed again on every call; a missing resource gives a null stream, and
        // the parse failure that follows is wrapped like any other.
        try (InputStream xml = getClass().getClassLoader().getResourceAsStream(arquivo)) {
            NodeList sqls = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml)
                .getElementsByTagName("sql");
            // Returns the text of the first sql element whose name matches, so of two elements
            // sharing a name the later one is never reached.
            for (int i = 0; i < sqls.getLength(); i++) {
                Element sql = (Element) sqls.item(i);
                if (nome.equals(sql.getAttribute("name"))) {
                    return sql.getTextContent();
                }
            }
        } catch (Exception e) {
            throw new PersistenciaException(e);
        }
        // Reached only when the file parsed but no element matched.
        throw new PersistenciaException("SQL " + nome + " not found in " + arquivo);
    }

    protected Connection getConnection() throws PersistenciaException {
        Properties configuracao = new Properties();
        try (InputStream arquivo = getClass().getClassLoader().getResourceAsStream(CONFIGURACAO)) {
            configuracao.load(arquivo);
            // All the properties are handed to the driver, so entries other than url reach it as
            // connection options; the caller must close the returned connection.
            return DriverManager.getConnection(configuracao.getProperty("url"), configuracao);
        } catch (Exception e) {
            throw new PersistenciaException(e);
        }
    }

    protected <T> List<T> executeQuery(PreparedString stmString, Class<T> classe) throws PersistenciaException {
        try (Connection conn = getConnection();
                PreparedStatement stm = stmString.toPreparedStatement(conn);
                ResultSet rs = stm.executeQuery()) {
            ResultSetMetaData colunas = rs.getMetaData();
            List<T> objetos = new ArrayList<>();
            // The class needs an accessible no-argument constructor.
            while (rs.next()) {
                T objeto = classe.getDeclaredConstructor().newInstance();
                for (int i = 1; i <= colunas.getColumnCount(); i++) {
                    // A dotted label such as estado.nome needs the intermediate object to exist
                    // already, which Cidade's constructor provides; a label with no matching
                    // property fails the whole query.
                    PropertyUtils.setNestedProperty(objeto, colunas.getColumnLabel(i), rs.getObject(i));
                }
                objetos.add(objeto);
            }
            return objetos;
        } catch (Exception e) {
            // The result set, statement and connection are already closed when this runs.
            throw new PersistenciaException(e);
        }
    }

    /**
     * The first row's object, or null when there is no row.
     */
    protected <T> T executeQueryForPrimaryKey(PreparedString stm, Class<T> classe) throws PersistenciaException {
        List<T> objetos = executeQuery(stm, classe);
        return objetos.isEmpty() ? null : objetos.get(0);
    }

    protected int executeUpdate(PreparedString stmString) throws PersistenciaException {
        try (Connection conn = getConnection(); PreparedStatement stm = stmString.toPreparedStatement(conn)) {
            // Returns the affected-row count; each call uses a connection of its own, closed on
            // return.
            return stm.executeUpdate();
        } catch (SQLException e) {
            throw new PersistenciaException(e);
        }
    }

    /**
     * Closes those that are not null.
     */
    protected void close(ResultSet rs, Statement stm, Connection conn) throws PersistenciaException {
        // The first SQLException skips the closes after it and is rethrown wrapped.
        try {
            if (rs != null) {
                rs.close();
            }
            if (stm != null) {
                stm.close();
            }
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException e) {
            throw new PersistenciaException(e);
        }
    }
}

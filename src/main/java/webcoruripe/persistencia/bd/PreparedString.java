package webcoruripe.persistencia.bd;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.PropertyUtils;

import webcoruripe.persistencia.exceptions.PersistenciaException;

/**
 * SQL template with named variables. #{name} pastes the text set under name as SQL, before the
 * parameters are bound, so a pasted fragment may hold parameters itself. ${name} becomes a ?
 * bound to the variable's value; ${name.a.b} reads the bean properties a.b of that value.
 */
public class PreparedString {

    private static final Pattern FRAGMENTO = Pattern.compile("#\\{(\\w+)\\}");
    private static final Pattern PARAMETRO = Pattern.compile("\\$\\{([\\w.]+)\\}");

    private final String sql;
    private final Map<String, Object> variables = new HashMap<>();

    public PreparedString(String sql) {
        this.sql = sql;
    }

    public void setVariable(String name, Object value) {
        variables.put(name, value);
    }

    /**
     * The live map: a Where built on it sees the variables set later as well.
     */
    public Map<String, Object> getVariables() {
        return variables;
    }

    public PreparedStatement toPreparedStatement(Connection conn) throws SQLException {
        String comFragmentos = FRAGMENTO.matcher(sql)
            .replaceAll(m -> Matcher.quoteReplacement(Objects.toString(variables.get(m.group(1)), "")));
        List<Object> valores = new ArrayList<>();
        String comParametros = PARAMETRO.matcher(comFragmentos).replaceAll(m -> {
            valores.add(valor(variables, m.group(1)));
            return "?";
        });
        PreparedStatement stm = conn.prepareStatement(comParametros);
        for (int i = 0; i < valores.size(); i++) {
            Object valor = valores.get(i);
            stm.setObject(i + 1, valor instanceof Date ? new Timestamp(((Date) valor).getTime()) : valor);
        }
        return stm;
    }

    /**
     * Value of a variable, or of the properties after its first dot; null when the variable is.
     */
    static Object valor(Map<String, Object> variables, String nome) {
        int ponto = nome.indexOf('.');
        Object valor = variables.get(ponto < 0 ? nome : nome.substring(0, ponto));
        if (ponto < 0 || valor == null) {
            return valor;
        }
        try {
            return PropertyUtils.getNestedProperty(valor, nome.substring(ponto + 1));
        } catch (Exception e) {
            throw new PersistenciaException(e);
        }
    }
}

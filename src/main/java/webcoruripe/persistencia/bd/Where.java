package webcoruripe.persistencia.bd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds a where fragment whose conditions refer to the variables of a PreparedString by name. A
 * condition on a variable whose value is null is left out.
 */
public class Where {

    private final Map<String, Object> variables;
    private final List<String> condicoes = new ArrayList<>();

    public Where(Map<String, Object> variables) {
        this.variables = variables;
    }

    public void addCondicao(String coluna, String variavel) {
        if (PreparedString.valor(variables, variavel) != null) {
            condicoes.add(coluna + " = ${" + variavel + "}");
        }
    }

    /**
     * Each wildcard position puts a % before the value (1) or after it (2).
     */
    public void addLike(String coluna, String variavel, int curinga, int outroCuringa) {
        if (PreparedString.valor(variables, variavel) == null) {
            return;
        }
        String valor = "${" + variavel + "}";
        for (int posicao : new int[] {curinga, outroCuringa}) {
            if (posicao == 1) {
                valor = "'%' || " + valor;
            } else if (posicao == 2) {
                valor = valor + " || '%'";
            }
        }
        condicoes.add(coluna + " LIKE " + valor);
    }

    public void addLiteral(String sql) {
        condicoes.add(sql);
    }

    /**
     * The conditions joined by AND, starting with AND after conditions the template already
     * holds, or with WHERE when it holds none; empty when there is no condition.
     */
    public String toString(int condicoesAnteriores) {
        if (condicoes.isEmpty()) {
            return "";
        }
        return (condicoesAnteriores > 0 ? "AND " : "WHERE ") + String.join(" AND ", condicoes);
    }
}

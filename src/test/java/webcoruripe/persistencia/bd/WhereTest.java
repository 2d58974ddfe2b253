/*
 * Checks that Where leaves out conditions on a variable with no value and joins the rest with AND.
 */
package webcoruripe.persistencia.bd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WhereTest {

    @Test
    public void condicoesComValor() {
        PreparedString stm = new PreparedString("");
        stm.setVariable("codigo", 1);
        Where where = new Where(stm.getVariables());
        assertEquals("", where.toString(0));
        where.addCondicao("a", "ausente");
        where.addLike("b", "ausente", 1, 2);
        where.addCondicao("c", "codigo");
        where.addLike("d", "codigo", 2, 0);
        where.addLiteral("e = 'N'");
        // Wildcard positions 2 and 0 put % only after the value; toString(0) starts with WHERE,
        // while toString(1) continues earlier conditions with AND.
        assertEquals("WHERE c = ${codigo} AND d LIKE ${codigo} || '%' AND e = 'N'", where.toString(0));
        assertEquals("AND c = ${codigo} AND d LIKE ${codigo} || '%' AND e = 'N'", where.toString(1));
    }
}

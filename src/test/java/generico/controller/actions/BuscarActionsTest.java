/*
 * Runs the BuscarEstado and BuscarPais actions against the test database loaded once per class,
 * checking that execute returns INPUT and lists the expected codes in order.
 */
package generico.controller.actions;

import static org.junit.Assert.assertEquals;

import generico.BancoDeTeste;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import com.opensymphony.xwork2.Action;

public class BuscarActionsTest {

    /**
     * BancoDeTeste.carregar drops and recreates the tables, so the class starts from the rows in
     * dados.sql.
     */
    @BeforeClass
    public static void carregarBanco() throws Exception {
        BancoDeTeste.carregar();
    }

    @Test
    public void buscarEstado() throws Exception {
        BuscarEstado action = new BuscarEstado();
        assertEquals(Action.INPUT, action.execute());
        assertEquals(Arrays.asList("AL", "SP"),
            action.getEstados().stream().map(e -> e.getCodigo()).collect(Collectors.toList()));
    }

    @Test
    public void buscarPais() throws Exception {
        BuscarPais action = new BuscarPais();
        assertEquals(Action.INPUT, action.execute());
        assertEquals(Arrays.asList(1058, 2496),
            action.getPaises().stream().map(p -> p.getCodigo()).collect(Collectors.toList()));
    }
}

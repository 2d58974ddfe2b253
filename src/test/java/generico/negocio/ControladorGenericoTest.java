/*
 * Exercises ControladorGenerico against the database that BancoDeTeste rebuilds once before the
 * class runs, asserting names, codes and null results for lookups of states, countries, cities,
 * companies, branches, users and harvests, plus one notification insert. Helpers build Filial and
 * Usuario objects holding only their keys and read getNome from any list. Every expected value
 * comes from dados.sql, so changing that data means changing these assertions.
 */
package generico.negocio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import generico.BancoDeTeste;
import generico.entidades.Cidade;
import generico.entidades.Empresa;
import generico.entidades.Filial;
import generico.entidades.Safra;

import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import webcoruripe.entidades.Usuario;

public class ControladorGenericoTest {

    private final ControladorGenerico controlador = new ControladorGenerico();

    @BeforeClass
    public static void carregarBanco() throws Exception {
        BancoDeTeste.carregar();
    }

    /**
     * Only the key fields are set, and Filial.equals compares just these, so the result can be
     * compared with branches read from the database.
     */
    private static Filial filial(int empresa, int codigo) {
        Filial filial = new Filial();
        filial.setEmpresa(empresa);
        filial.setCodigo(codigo);
        return filial;
    }

    private static Usuario usuario(int codigo) {
        Usuario usuario = new Usuario();
        usuario.setCodigo(codigo);
        return usuario;
    }

    /**
     * Calls getNome reflectively so one helper serves lists of different entity types that share
     * no common supertype.
     */
    private static List<String> nomes(List<?> objetos) {
        return objetos.stream().map(o -> {
            try {
                return (String) o.getClass().getMethod("getNome").invoke(o);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }).collect(Collectors.toList());
    }

    @Test
    public void estados() {
        assertEquals(Arrays.asList("Alagoas", "São Paulo"), nomes(controlador.buscarEstados()));
        // buscarEstado is overloaded: a String looks up by state code, an Integer by IBGE code.
        assertEquals(Integer.valueOf(35), controlador.buscarEstado("SP").getCodigoIBGE());
        assertEquals("AL", controlador.buscarEstado(Integer.valueOf(27)).getCodigo());
        assertNull(controlador.buscarEstado("RJ"));
    }

    @Test
    public void paises() {
        assertEquals(Arrays.asList("Brasil", "Estados Unidos"), nomes(controlador.buscarPaises()));
        assertEquals(Integer.valueOf(2496), controlador.buscarPais(2496).getCodigoSisComex());
        assertNull(controlador.buscarPais(9999));
    }

    @Test
    public void cidades() {
        assertEquals(Arrays.asList("Arapiraca", "Maceió", "São Paulo"), nomes(controlador.buscarCidades()));
        assertEquals(Arrays.asList("Arapiraca", "Maceió"), nomes(controlador.buscarCidades("AL")));
        Cidade exemplo = new Cidade();
        exemplo.getEstado().setCodigo("AL");
        exemplo.setNome("ce");
        // State AL plus the name fragment "ce" leaves only Maceió, since Arapiraca does not
        // contain it.
        assertEquals(Arrays.asList("Maceió"), nomes(controlador.buscarCidades(exemplo)));
        // With the state code null, the search spans every state, so "Paulo" finds the city in SP.
        exemplo.getEstado().setCodigo(null);
        exemplo.setNome("Paulo");
        assertEquals(Arrays.asList("São Paulo"), nomes(controlador.buscarCidades(exemplo)));
        assertEquals("São Paulo", controlador.buscarCidade(3550308, "SP").getEstado().getNome());
        // City 3550308 is found only when paired with SP.
        assertNull(controlador.buscarCidade(3550308, "AL"));
    }

    @Test
    public void empresas() {
        assertEquals(Arrays.asList("Usina Um"), nomes(controlador.buscarEmpresas()));
        // buscarTodasEmpresas also returns Usina Dois and Sem Filial, which buscarEmpresas leaves
        // out.
        assertEquals(Arrays.asList("Usina Um", "Usina Dois", "Sem Filial"), nomes(controlador.buscarTodasEmpresas()));
        Empresa empresa = new Empresa();
        empresa.setCodigo(2);
        assertEquals("Usina Dois", controlador.buscarEmpresa(empresa).getNome());
    }

    @Test
    public void empresasDeAcesso() {
        assertEquals(Arrays.asList("Usina Um", "Usina Dois"), nomes(controlador.buscarEmpresasDeAcesso(usuario(10), 7, "Faturar")));
        // A different third argument gives an empty list rather than null.
        assertEquals(Arrays.asList(), controlador.buscarEmpresasDeAcesso(usuario(10), 8, "Faturar"));
    }

    @Test
    public void filiais() {
        assertEquals(Arrays.asList("Matriz"), nomes(controlador.buscarFiliais(1)));
        assertEquals(Arrays.asList("Matriz", "Oculta"), nomes(controlador.buscarFiliaisSemRestricao(1)));
        assertEquals(Arrays.asList("Matriz", "Oculta"), nomes(controlador.buscarTodasFiliais(1)));
        // Branch 1/2 is found by key although neither list above includes it.
        assertEquals("Bloqueada", controlador.buscarFilial(1, 2).getNome());
        assertEquals("Sem NF-e", controlador.buscarFilial(filial(2, 1)).getNome());
        assertNull(controlador.buscarFilial(3, 1));
    }

    @Test
    public void filiaisDeAcesso() {
        assertEquals(Arrays.asList("Matriz"), nomes(controlador.buscarFiliaisDeAcesso(usuario(10), 1, 7, "Faturar")));
        // The action name decides which branch user 10 reaches: Faturar gives Matriz, Consultar
        // gives Oculta.
        assertEquals(Arrays.asList("Oculta"), nomes(controlador.buscarFiliaisDeAcesso(usuario(10), 1, 7, "Consultar")));
    }

    @Test
    public void filialUsuario() {
        // User 11 has no branch and gets null.
        assertEquals(filial(1, 3), controlador.buscarFilialUsuario(10));
        assertNull(controlador.buscarFilialUsuario(11));
    }

    @Test
    public void filiaisEmissorasNFe() {
        assertEquals(Arrays.asList("Matriz", "Bloqueada", "Oculta"), nomes(controlador.buscarFilialsEmissorasNFe()));
    }

    @Test
    public void usuario() {
        assertEquals("Ana", controlador.buscarUsuario(10).getNome());
        assertNull(controlador.buscarUsuario(11));
    }

    @Test
    public void safras() {
        List<Safra> safras = controlador.buscarSafras(filial(1, 1));
        // Codes come back ascending, and each harvest carries its Filial key.
        assertEquals(Arrays.asList(201213, 201314, 209900), safras.stream().map(Safra::getCodigo).collect(Collectors.toList()));
        assertEquals(filial(1, 1), safras.get(0).getFilialSafra());
        assertEquals(safras, controlador.buscarSafras(1, 1));
        assertEquals(Arrays.asList(), controlador.buscarSafras(1, 3));
    }

    @Test
    public void safraPeriodoFaturamento() throws Exception {
        SimpleDateFormat data = new SimpleDateFormat("yyyy-MM-dd");
        // The period boundary falls between 2013-03-31, still harvest 201213, and 2013-04-01,
        // already 201314; a date before any period gives null.
        assertEquals(Integer.valueOf(201213), controlador.buscarSafraPeriodoFaturamento(filial(1, 1), data.parse("2013-03-31")).getCodigo());
        assertEquals(Integer.valueOf(201314), controlador.buscarSafraPeriodoFaturamento(1, 1, data.parse("2013-04-01")).getCodigo());
        assertNull(controlador.buscarSafraPeriodoFaturamento(1, 1, data.parse("2012-03-31")));
        assertEquals(Integer.valueOf(209900), controlador.buscarSafraCorrentePeriodoFaturamento(filial(1, 1)).getCodigo());
        assertEquals(Integer.valueOf(209900), controlador.buscarSafraCorrentePeriodoFaturamento(1, 1).getCodigo());
    }

    @Test
    public void enviarNotificacao() throws Exception {
        // Only the first row is read back, so the check relies on this being the only notification
        // in the table.
        controlador.enviarNotificacao(5, filial(1, 3), "Safra aberta");
        try (Connection conn = BancoDeTeste.conectar();
                ResultSet rs = conn.createStatement().executeQuery(
                    "SELECT cod_evento, cod_empresa, cod_filial, des_mensagem FROM notificacao")) {
            rs.next();
            assertEquals("5 1 3 Safra aberta", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getString(4));
        }
    }
}

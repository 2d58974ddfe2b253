/*
 * Checks Safra through a helper that sets company, branch and code: the description derived from
 * the code, equality by those three keys alone, and a clone that gets its own branch object.
 */
package generico.entidades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import org.junit.Test;

public class SafraTest {

    private static Safra safra(int empresa, int filial, int codigo) {
        Safra safra = new Safra(codigo);
        safra.setEmpresa(empresa);
        safra.setFilial(filial);
        return safra;
    }

    @Test
    public void descricao() {
        // Worked case: code 201213 must read as "2012/13".
        assertEquals("2012/13", new Safra(201213).getDescricao());
    }

    @Test
    public void igualPorFilialECodigo() {
        Safra comDatas = safra(1, 2, 201213);
        // The added date must change neither equality nor the hash, which the HashSet comparison
        // checks as well.
        comDatas.setInicioFaturamento(new Date());
        assertEquals(safra(1, 2, 201213), comDatas);
        assertEquals(new HashSet<>(Arrays.asList(comDatas)), new HashSet<>(Arrays.asList(safra(1, 2, 201213))));
        assertNotEquals(safra(1, 3, 201213), comDatas);
        assertNotEquals(safra(2, 2, 201213), comDatas);
        assertNotEquals(safra(1, 2, 201314), comDatas);
    }

    @Test
    public void cloneCopiaFilial() throws Exception {
        Safra original = safra(1, 2, 201213);
        Safra copia = original.clone();
        assertEquals(original, copia);
        assertNotSame(original.getFilialSafra(), copia.getFilialSafra());
        // Changing the copy's branch leaves the original's at 2, so the clone does not share it.
        copia.setFilial(3);
        assertEquals(Integer.valueOf(2), original.getFilial());
        // A Safra from the no-argument constructor clones with a null code.
        assertNull(new Safra().clone().getCodigo());
    }
}

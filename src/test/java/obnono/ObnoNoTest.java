/*
 * JUnit tests for the static helpers in ObnoNo: finding an index by value or by identity, writing
 * the lines of one file that are missing from another, counting lines, printing to a writer,
 * exponential smoothing, and main's echo loop. Each file-based test builds its input through
 * file(), which writes into the TemporaryFolder rule's folder. The main test swaps System.in and
 * System.out and restores them afterwards.
 */
package obnono;

import static org.junit.Assert.*;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ObnoNoTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File file(String name, String... lines) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), List.of(lines));
        return f;
    }

    @Test
    public void returnFirstOccurranceDoubleGivesFirstIndexOrMinusOne() {
        assertEquals(1, ObnoNo.returnFirstOccurranceDouble(2, new double[]{1, 2, 2}));
        // NaN compares unequal to itself under ==, so even a NaN element yields -1.
        assertEquals(-1, ObnoNo.returnFirstOccurranceDouble(Double.NaN, new double[]{1, Double.NaN}));
    }

    @Test
    public void returnFirstOccurranceMatchesTheSameObject() {
        Object a = new Object();
        assertEquals(1, ObnoNo.returnFirstOccurrance(a, new Object[]{new Object(), a, a}));
        // A second argument that is not an array yields -2 rather than -1.
        assertEquals(-2, ObnoNo.returnFirstOccurrance(a, "not an array"));
        // A new String equal to "a" is still a different object, so the match is by identity, not
        // equals().
        assertEquals(-1, ObnoNo.returnFirstOccurrance(new String("a"), new Object[]{"a", "b"}));
        assertEquals(-1, ObnoNo.returnFirstOccurrance(a, new Object[0]));
    }

    @Test
    public void sortWritesLinesOfF1NotInF2() throws Exception {
        File f3 = tmp.newFile("f3");
        // f3 should hold only the lines of f1 that are absent from f2.
        ObnoNo.sort(file("f1", "c", "a", "d", "b"), file("f2", "a", "b"), f3);
        assertEquals(List.of("c", "d"), Files.readAllLines(f3.toPath()));
    }

    @Test
    public void countLineCountsLines() throws Exception {
        assertEquals(3, ObnoNo.countLine(file("f", "x", "y", "z")));
    }

    @Test
    public void printAndPrintln() throws Exception {
        StringWriter w = new StringWriter();
        BufferedWriter bw = new BufferedWriter(w);
        ObnoNo.print(bw, "a");
        ObnoNo.println(bw, "b");
        // The StringWriter is read directly, so the text must already have reached it without a
        // flush here.
        assertEquals("ab" + System.lineSeparator(), w.toString());
    }

    @Test
    public void smoothExponential() throws Exception {
        // With a start of 0, the first output is the first value, 10. Next comes 0.5*12+0.5*10 =
        // 11. The values 0 and 30 differ from 11 by more than 5, so they give NaN and leave 11 in
        // place. Last comes 0.5*13+0.5*11 = 12.
        assertArrayEquals(new double[]{10, 11, Double.NaN, Double.NaN, 12},
                ObnoNo.smoothExponential(0, new double[]{10, 12, 0, 30, 13}, .5, 5), 1e-9);
        // A nonzero start seeds the average: 0.5*10+0.5*11 = 10.5, then 0.5*12+0.5*10.5 = 11.25.
        assertArrayEquals(new double[]{10.5, 11.25},
                ObnoNo.smoothExponential(11, new double[]{10, 12}, .5, 5), 1e-9);
        // A factor of 1.5 gives null.
        assertNull(ObnoNo.smoothExponential(0, new double[]{1}, 1.5, 5));
    }

    @Test
    public void mainEchoesLinesUntilTheEndPhrase() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        String n = System.lineSeparator();
        try {
            // The empty line is echoed as well, and the final phrase line ends the loop before
            // "Damn it worked" is printed.
            System.setIn(new ByteArrayInputStream("one\n\ntwo\nwe are done mothafucka now\n".getBytes()));
            System.setOut(new PrintStream(b, true));
            ObnoNo.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        assertEquals("one" + n + n + "two" + n + "we are done mothafucka now" + n + "Damn it worked" + n, b.toString());
    }
}

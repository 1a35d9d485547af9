/*
 * Holds static helpers called independently: identity and value searches in arrays, a line filter
 * over two text files, exponential smoothing of a series, and a console loop that echoes input.
 * main runs only the echo loop. The file helpers open and close their own readers.
 */
package obnono;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Scanner;

public class ObnoNo {
    
    

    public static void main(String[] args) throws IOException {
        readCommandLine();
    }

    
    //Need to write if else for if the object itself is an object or an array. 
    public static int returnFirstOccurrance(Object o, Object oa){ 
        int i = 0;
        
        //fix these as null instead? 
        if(oa.getClass().isArray()==false)
            return -2; 

        // A primitive array holds no objects, so nothing in it is the same object.
        Object[] array = oa instanceof Object[] ? (Object[])oa : new Object[0];
        // Compares by reference, not equals, so an equal but distinct object is not found; -2
        // means oa is not an array, -1 that nothing matched.
        for(; i < array.length && o != array[i]; i++);
            
        return i < array.length ? i : -1; 
    }
    
    public static int returnFirstOccurranceDouble(double d, double[] da){ 
        int i = 0;
        
        //fix these as null instead? 
        if(da.getClass().isArray()==false)
            return -2; 
        if(da.length == 0)
            return -1; 
        
        // Exact double comparison: a NaN target never matches, and 0.0 matches -0.0.
        while(d != da[i]){
            i++;
            if(i >= da.length){
                return -1;
            }
        }
        return i; 
    }
    
    
    public static void sort(File f1, File f2, File f3) throws FileNotFoundException, IOException{
        
        BufferedReader br = new BufferedReader(new FileReader(f1)); 
        BufferedWriter bw = new BufferedWriter(new FileWriter(f3)); 
        
        //This is a horridly designed method
        String[] entries1 = new String[countLine(f1)]; 
        // Each input is read once to size its array and again to fill it.
        String[] entries2 = new String[countLine(f2)]; 
        
        
        String line; 
        int i = 0; 
        while((line= br.readLine())!= null){
            entries1[i] = line; 
            i++;
        }
        
        i = 0; 
        br.close();
        
        br = new BufferedReader(new FileReader(f2)); 
        while((line= br.readLine())!= null){
            entries2[i] = line; 
            i++;
        }
        br.close();
        for(String s: entries1){
            // binarySearch needs entries2 in ascending String order, so f2's lines must be sorted
            // for matches to be found; each unmatched f1 line is written to f3, duplicates
            // included.
            if(Arrays.binarySearch(entries2, s)<0)
                println(bw,s); 
        }
        bw.close();
    
    }
    
    public static void print(BufferedWriter bw, String S) throws IOException {
        bw.write(S); 
        bw.flush();
    }
    
     public static void println(BufferedWriter bw, String S) throws IOException {
        bw.write(S); 
        bw.newLine(); 
        // Flushing after every line puts output in the file at once, at the cost of one write per
        // line.
        bw.flush();
    }
     
     public static int countLine(File f) throws IOException{
        int i = 0; 
        BufferedReader br = new BufferedReader(new FileReader(f)); 
        while(br.readLine()!=null){
            i++; 
        }        
        br.close();
        return i; 
    }
     
     //Do not enter a first value as this will be the set at the first value of the array. 
     public static double[] smoothExponential(double startAv, double[] da, double alpha, double cutoff) throws Exception{
        double[] dv = new double[da.length]; 
        if(da.length == 0)
            return dv; 
        double av = da[0]; 
        dv[0] = av; 
        
        // A startAv of 0 means the series starts from da[0].
        if(startAv!=0){
            dv[0] = startAv; 
            av = startAv; 
        }
        // True for any alpha outside [0, 1].
        if(Math.abs(.5-alpha)>.5){ 
            System.err.println("Returning null"); 
            return null;
            }
        for (int i = 0; i<da.length; i++){ 
             // Zeros and jumps of at least cutoff become NaN and leave av unchanged; e.g. av 10,
             // da[i] 12, alpha 0.5, cutoff 5 gives av 11.
             if(Math.abs(av-da[i]) < cutoff && da[i]!= 0){ 
                 av = (alpha * da[i]) + (1-alpha)*av; 
                 dv[i] = av; 
             }
             else dv[i] = Double.NaN;
         }
        
        return dv; 
        }

   public static boolean readCommandLine (){
       Scanner scan= new Scanner( System.in);

       String line;
       do { 
           // whole lines, so the multi-word end phrase can match
           line = scan.nextLine();
        System.out.println(line);  
       } while(line.isEmpty() || !line.contains("done mothafucka")); 
       System.out.println("Damn it worked"); 
       // Always returns false.
       return false; 
   }

}

/*
 * Console test driver for the XML-driven operation model, reporting every result only as printed
 * OK, ERROR or FAIL lines. It first checks OperationGroup.addOperation return codes on groups
 * built by hand. It then parses an admin XML file with a schema-validating Xerces SAX reader
 * twice: once with ClassNameHandler to list every class, and once with ClassSearchHandler to pull
 * one class and one operation. That operation's parameters become DsmParameterBean arrays, which
 * are edited, passed back through updateValues and printed along with buildCommand output. The
 * same reader, with its features still set, is then handed to TestValidation to probe value bounds
 * from a second file.
 */
package com.syrerio.dsm.adminapi.parse;

import com.syrerio.dsm.adminapi.api.DsmParameterBean;
import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.io.File;
import java.util.Hashtable;
import java.util.ListIterator;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Holds only static members and is driven through main; nothing in this class creates an instance
 * of it.
 */
public class TestParse implements RC{

    /**
     * Relative path, so it resolves against the working directory of the JVM; when the file is
     * absent TestValidation returns 0 and the whole validation block is treated as skipped rather
     * than failed.
     */
    public final static String VERIFY_FILE = "../xml/parse_verify.xml";
    
    /**
     * Dump out the parameter list after it has been converted to beans.
     * 
     * @param pBeans  Array of Beans of length [0 .. n] where n is 0 or more.  A null entry in
     *                this array is reported as such.
     */
    public static void ShowParmList(DsmParameterBean pBeans[])
    {
        // Column header matches the order of the fields printed for each bean below; an empty
        // array prints only this header.
        System.out.println("[ name, value, getError, isRequired ]");
        // Null entries are tolerated and reported with their index and the array length, for
        // example "Bean at location 2 out of 5 is null", instead of stopping the dump.
        for(int i=0; i<pBeans.length; i++)
            if(pBeans[i]!=null) {
                // Boxed only so isRequired can be printed as the text true or false.
                Boolean bool = new Boolean(pBeans[i].isRequired());
                System.out.println("[" + pBeans[i].getName() + "," + pBeans[i].getValue() + "," + pBeans[i].getError() + "," + bool.toString()+ "]");
            }
            else 
                System.out.println("Bean at location " + i + " out of " + pBeans.length + " is null");
    }
    
    /**
     * Runs three scenarios on OperationGroup and returns 0 when every return code matches, or -1
     * at the first mismatch. The expectations are that the first add into an empty group gives 0,
     * later adds of the same Java type give 0, and an add whose type differs from what the group
     * already holds gives 112 and leaves the list unchanged.
     */
    private static int TestOperationGroup()
    {
        // One attribute set is reused for both objects, so it is cleared between uses; each
        // attribute has uri "uri", an empty local name and the qualified name id.
        AttributesImpl attribs = new AttributesImpl();
        System.out.println("Testing Operation Group");
        OperationGroup og = new OperationGroup();
        Operation op = new Operation();
        
        // Test that we can add a single operation.
        attribs.addAttribute("uri", "", "id", "string", "node");
        // Gives the group the id value node from the attribute set.
        og.constructFromAttribs(attribs);
        
        // Without this clear the operation would receive both id attributes, with node first and
        // register second.
        attribs.clear();
        attribs.addAttribute("uri", "", "id", "string", "register");
        op.constructFromAttribs(attribs);
        
        // Try adding an operation.
        System.out.println(">>> Tesing the addOperation method with operation. <<<");
        // First add into an empty group; anything but 0 means even a well-formed Operation was
        // refused.
        if (og.addOperation(op) != 0) {
            System.out.println("ERROR: Unable to add operation to empty list");
            return -1;
        }
        
        // Now try adding something of a different type to the list.
        if (og.addOperation("sting") != 112) {
            // Reached when the String was accepted, or rejected with a code other than the
            // expected 112.
            System.out.println("ERROR: Adding a sting to the list of operation sucessful.");
            return -1;
        }
        
        // Check that the operation didn't add a second operation.
        System.out.println("Container results after two adds (should only see one item):");
        // Expected to show only the register operation, proving the rejected String did not enter
        // the list.
        System.out.println(og.toString());
        
        // Now flip flop the add types to look for spooky stuff.
        og = null;
        // A fresh group, so the second scenario starts from an empty list and reverses the order,
        // adding a String first and the Operation second.
        og = new OperationGroup();
        
        attribs.clear();
        attribs.addAttribute("uri", "", "id", "string", "node");
        og.constructFromAttribs(attribs);
        System.out.println(">>> END TEST <<<");

        System.out.println(">>> Tesing the addOperation method with operation. <<<");
        // Now try adding something of a different type to the list.
        if (og.addOperation("string") != 0) {
            // A String into an empty group is expected to succeed, because nothing yet fixes the
            // element type.
            System.out.println("ERROR: Unable to add operation to empty list");
            return -1;
        }
        // The Operation is now the odd type out, so 112 is expected, which mirrors the first
        // scenario.
        if (og.addOperation(op) != 112) {
            System.out.println("ERROR: Adding a sting to the list of operation sucessful.");
            return -1;
        }
        // Check that the operation didn't add a second operation.
        System.out.println("Container results after two adds (should only see one item):");
        System.out.println(og.toString());
        System.out.println(">>> END TEST <<<");
        
        System.out.println(">>> Tesing the addOperation method with operation. <<<");
        // Now try stuffing strings in the list...
        if (og.addOperation("alpha") != 0) {
            // Continues on the same group, which already holds "string", so every further String
            // is of the matching type and must return 0.
            System.out.println("ERROR: Unable to add operation to empty list");
            return -1;
        }
        if (og.addOperation("bravo") != 0) {
            System.out.println("ERROR: Unable to add operation to empty list");
            return -1;
        }
        if (og.addOperation("thumper") != 0) {
            System.out.println("ERROR: Unable to add operation to empty list");
            return -1;
        }
        if (og.addOperation("patches") != 0) {
            System.out.println("ERROR: Unable to add operation to empty list");
            return -1;
        }
        
        // If the Operation was kept out as expected, the count is 1 + 4 = 5: the earlier "string"
        // plus alpha, bravo, thumper and patches.
        System.out.println("The list contains " + og.getOpListSize() + " elements.");
        System.out.println("Those items are the following:");
        System.out.println(og.toString());
        System.out.println(">>> END TEST <<<");
        
        // Reached only when all eight addOperation checks returned their expected codes.
        return 0;
    }
    
    /**
     * Load the parse_verify.xml file and extract the parameters of the verify operation of
     * the parse class.  For each known parameter type the test locates the parameter and
     * tries valid values as well as values that break the bounds, reporting every mismatch.
     * @param  reader   The true xml parser to parse our test parameter file.
     * 
     * @return pass/fail
     */
    private static int TestValidation(XMLReader reader)
    {
        // The same array is handed whole to every updateValues call, so any value left on one bean
        // is passed again while another bean is being tested.
        DsmParameterBean[] pBeans;

        // Yes, I could just have a for loop with a value number of elements and
        // start doing comparisons, but a hash table of bean is so much nicer to work with. 
        Hashtable<String, DsmParameterBean> pHash = new Hashtable<String, DsmParameterBean>();
        // Each reference fetched from pHash is the same object held in pBeans, so setValue on it
        // changes what the next updateValues call receives.
        DsmParameterBean bean;
        Operation op;
        // Only printed; pass or fail is decided from bean.getError after each update.
        int rc=0;
        
        System.out.println(">>>> Begin Validation Tests <<<<");
        File verifyFile = new File(VERIFY_FILE);
        
        if (!verifyFile.exists())
        {
            System.out.println("ERROR: unable to location verification file " + VERIFY_FILE + ". Skipping test.");
            // A missing verification file counts as a skip, and the caller sees success.
            return 0;
        }
            
       System.out.print("Loading validation xml file....");
        // Extract the parse class from the verification file.
       InputSource input = new InputSource(VERIFY_FILE);
       ClassSearchHandler csh = new ClassSearchHandler();
       // The verification file must contain a class whose id is parse, with an operation whose id
       // is verify, or the run fails below.
       csh.setSearchName("parse");
       // Swaps only the content handler on the reader passed in from main; the validation features
       // set there stay on, so this file is also parsed with schema validation.
       reader.setContentHandler(csh);
       try {
           // Any exception from the parse ends this test with -1 after its stack trace is printed.
           reader.parse(input);
       } catch (Exception e) {
           e.printStackTrace();
           return -1;
       }
       
       // Null means the handler saw no class named parse.
       OperationGroup og = csh.getResults();
       if (og == null)
       {
           System.out.println("");
           System.out.println("ERROR: Class parse was not found in the document.");
           System.out.println(">>> FAIL FAIL FAIL <<<");
           return -1;
       }
       op = og.findOperation("verify");
       if (op == null)
       {
           System.out.println("");
           System.out.println("ERROR: Unable to locate verify operation of the parse class.");
           System.out.println(">>> FAIL FAIL FAIL <<<");
           return -1;
       }
       // Null means the verify operation has no parameters to test.
       pBeans = op.convertParamsToBeans();
       if (pBeans == null) {
           System.out.println("");
           System.out.println("ERROR: Class parse operation verify has no parameter beans.");
           System.out.println(">>> FAIL FAIL FAIL <<<");
           return -1;           
       }

       // Hashtable rejects null keys and values, so every bean and every name must be non-null
       // here, unlike ShowParmList, which tolerates null entries. When two beans share a name, the
       // later one replaces the earlier in the table.
       for(int i=0; i<pBeans.length; i++) {
           pHash.put(pBeans[i].getName(), pBeans[i]);
       }

       System.out.println("done.");
       System.out.println("============= OP DUMP =====================");
       System.out.println(op.toString());
       System.out.println("============= END DUMP ====================");
       System.out.println(">>> Starting String Run <<<");
       System.out.println("--> Testing Positional Fixed String <--");
       // A fixed positional parameter is expected to be left out of the converted beans
       // altogether, so finding it here is reported as an error.
       bean = (DsmParameterBean) pHash.get("string_pos_fixed");
       if (bean != null) {   // this should be an error, pos_fixed should not be in the pHash.
           System.out.println("ERROR:  Bug! Fixed positional should not be part of the parameter list");
       }
       else {
           System.out.println("OK: Fixed positional parameter was not part of the list.");
       }
       
       // STRING TESTING
       // Here we try parsing strings and we try three conditions.  NULL, EMPTY, and MAX plus one  
       // character. 
       System.out.println("--> Testing Positional Required String <--");
       // Required positional string: null and empty must set an error, six characters must exceed
       // the limit, and four must pass. The test therefore assumes the maximum length in the file
       // is four or five characters.
       bean = (DsmParameterBean) pHash.get("string_pos_req");
       if (bean != null) {   
           // First test is the NULL string case.
           bean.setValue(null);
           // Validation runs inside updateValues, and its verdict for this parameter is read back
           // from bean.getError.
           rc = op.updateValues(pBeans);
           if (bean.getError() == 0) {
               System.out.println("ERROR: NULL string accepted for positional parameter. rc=" + rc +
                       " bean Error=" + bean.getError());
           }
           else
               System.out.println("OK: NULL Test Pass; rc = " + rc + "bean Error=" + bean.getError());
           
           // Second we try the empty string case.
           bean.setValue(new String(""));
           // An empty string is treated like a missing value for a required parameter.
           rc = op.updateValues(pBeans); 
           if (bean.getError() == 0) {
               System.out.println("ERROR: Empty string accepted for positional parameter. rc=" + rc +
                       " bean Error=" + bean.getError());
           }
           else
               System.out.println("OK: Empty string Test Pass; rc = " + rc + "bean Error=" + bean.getError());

           
           // Third we try anything greater than the maximum upper bound to make sure it fails.
           // if it doesn't then there is major problems.
           bean.setValue(new String("123456"));
           // The six-character value "123456" is expected to fail on length alone.
           rc = op.updateValues(pBeans);
           if (bean.getError() == 0) {
               System.out.println("ERROR: Over bound string accepted for positional parameter. rc=" + rc +
                       " bean Error=" + bean.getError());
           }
           else
               System.out.println("OK: Over bound Test Pass; rc = " + rc + "bean Error=" + bean.getError());

          // The four-character value "1234" should leave the error at 0; it stays on the bean for
          // the remaining tests.
          bean.setValue(new String("1234"));
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Normal string accepted for positional parameter. rc=" + rc +
                      " bean Error=" + bean.getError());
          }
          else
              System.out.println("OK: Valid string Test Pass; rc = " + rc + "bean Error=" + bean.getError());

       }
       else {
           System.out.println("ERROR: Unable to locate string_pos_fixed");
       }


       // Start testing the NOT Required positional parameter.  String is the "string_pos_nreq"
       System.out.println("--> Testing Positional Not Required String <--");
       bean = null;     // reset the bean
       // Not-required positional string: null and empty are now expected to be accepted, while the
       // length limit still applies.
       bean = (DsmParameterBean) pHash.get("string_pos_nreq");
       if (bean != null) {   
           // First test is the NULL string case.
           bean.setValue(null);
           // For an optional parameter, error 0 is the passing outcome for a null value.
           rc = op.updateValues(pBeans);
           if (bean.getError() == 0) {
               System.out.println("OK: NULL Test Pass; rc = " + rc + "bean Error=" + bean.getError());
           }
           else
               System.out.println("ERROR: NULL string not accepted for positional parameter. rc=" + rc +
                                   " bean Error=" + bean.getError());
           
           // Second we try the empty string case.
           bean.setValue("");
           rc = op.updateValues(pBeans); 
           if (bean.getError() == 0) {
               System.out.println("OK: NULL Test Pass; rc = " + rc + "bean Error=" + bean.getError());
           }
           else
               System.out.println("ERROR: Empty string not accepted for positional parameter. rc=" + rc +
                       " bean Error=" + bean.getError());

           
           // Third we try anything greater than the maximum upper bound to make sure it fails.
           // if it doesn't then there is major problems.
           bean.setValue("123456");
           // The length bound is enforced even though the parameter is optional.
           rc = op.updateValues(pBeans);
           if (bean.getError() == 0) {
               System.out.println("ERROR: Over bound string accepted for positional parameter. rc=" + rc +
                       " bean Error=" + bean.getError());
           }
           else
               System.out.println("OK: NULL Test Pass; rc = " + rc + "bean Error=" + bean.getError());

          // "1234" is left on this bean for the remaining tests.
          bean.setValue(new String("1234"));
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Normal string accepted for positional parameter. rc=" + rc +
                      " bean Error=" + bean.getError());
          }
          else
              System.out.println("OK: NULL Test Pass; rc = " + rc + "bean Error=" + bean.getError());

       }
       else {
           System.out.println("ERROR: Unable to locate string_pos_nreq");
       }
       
       System.out.println("--> Testing Keyword String <--");
       // Keyword string: the same expectations as the optional positional string, with null and
       // empty accepted, "123456" rejected and "1234" accepted.
       bean = (DsmParameterBean) pHash.get("string_key");
       if (bean != null) {   
           // First test is the NULL string case.
           bean.setValue(null);
           rc = op.updateValues(pBeans);
           if (bean.getError() == 0) {
               System.out.println("OK: NULL Test Pass; rc = " + rc + "bean Error=" + bean.getError());
           }
           else
               System.out.println("ERROR: NULL string not accepted for positional parameter. rc=" + rc +
                                   " bean Error=" + bean.getError());
           
           // Second we try the empty string case.
           bean.setValue(new String(""));
           rc = op.updateValues(pBeans); 
           if (bean.getError() == 0) {
               System.out.println("OK: NULL Test Pass; rc = " + rc + "bean Error=" + bean.getError());
           }
           else
               System.out.println("ERROR: Empty string not accepted for positional parameter. rc=" + rc +
                       " bean Error=" + bean.getError());

           
           // Third we try anything greater than the maximum upper bound to make sure it fails.
           // if it doesn't then there is major problems.
           bean.setValue(new String("123456"));
           // A keyword string is still held to the same maximum length.
           rc = op.updateValues(pBeans);
           if (bean.getError() == 0) {
               System.out.println("ERROR: Over bound string accepted for positional parameter. rc=" + rc +
                       " bean Error=" + bean.getError());
           }
           else
               System.out.println("OK: NULL Test Pass; rc = " + rc + "bean Error=" + bean.getError());

          bean.setValue(new String("1234"));
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Normal string accepted for positional parameter. rc=" + rc +
                      " bean Error=" + bean.getError());
          }
          else
              System.out.println("OK: NULL Test Pass; rc = " + rc + "bean Error=" + bean.getError());

       }
       else {
           System.out.println("ERROR: Unable to locate string_pos_fixed");
       }
       
       System.out.println(">>> String test complete. <<<");
       //
       // This is the end of the STRING TESTING
       //
       
       //
       // Integer tests
       //
       System.out.println(">>> Starting Integer Run <<<");
       // Integer bounds: 50 is expected inside the range, 0 below the lower bound and 100000000
       // above the upper bound, while text that only starts with a digit, such as "1 billion",
       // must fail to parse.
       bean = (DsmParameterBean) pHash.get("integer");
       if (bean != null) {   
          // First test is an valid value.
          bean.setValue("50");
          // A nonzero error here means the range or the parse rejected a midrange value.
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! 50 is a valid value. rc=" + bean.getError());
          }
           
          // Second we try to break the lower bound.
          bean.setValue("0");
          rc = op.updateValues(pBeans); 
          if (bean.getError() == 0) {
              System.out.println("ERROR: Bug! 0 should not be a valid value.");
          }
          else
              System.out.println("OK: 0 should not be a valid value. rc=" + bean.getError());

          
          // Third we try to break the max bound.
          bean.setValue("100000000");
          // 100000000 is expected to exceed the configured maximum.
          rc = op.updateValues(pBeans);
          if (bean.getError() == 0) {
              System.out.println("ERROR:  Bug! 100000000 should not be a valid value.");
          }
          else
              System.out.println("OK: 100000000 should not be a valid value. rc=" + bean.getError());

          // Fourth we try a text value that has a digit.
          bean.setValue("1 billion");
          // Checks that the whole text is parsed, not just a leading numeric prefix.
          rc = op.updateValues(pBeans);
          if (bean.getError() == 0) {
              System.out.println("ERROR: Bug! 1 billion should not be a valid value.");
          }
          else
              System.out.println("OK: 1 billion should not be a valid value. rc=" + bean.getError());

          // Fifth we try a text value.
          bean.setValue("abc");
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! abc should be a valid value.");
          }

          // Cleared so that later updateValues calls in the float, yes/no, enum and list runs do
          // not carry this test's last value.
          bean.setValue(null);
          System.out.println(">>> Integer past the mustard. <<<");
       }
       else 
           System.out.println("WARNING: Integer bean not found, skipping integer test.");
       
       //
       // Float tests
       //
       System.out.println(">>> Starting Float Run <<<");
       bean = null;
       // Float bounds: 2.45 must pass while 0.95 and 3.14159 must fail, so the file's range is
       // assumed to start above 0.95 and end below 3.14159, with 2.45 inside it.
       bean = (DsmParameterBean) pHash.get("float");
       if (bean != null) {   
          // First test is an valid value.
          bean.setValue("2.45");
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! 2.45 is a valid value. rc=" + bean.getError());
          }
           
          // Second we try to break the lower bound.
          bean.setValue("0.95");
          rc = op.updateValues(pBeans); 
          if (bean.getError() == 0) {
              System.out.println("ERROR: Bug! 0.95 should not be a valid value.");
          }
          else
              System.out.println("OK: 0.95 should not be a valid value. rc=" + bean.getError());

          
          // Third we try to break the max bound.
          bean.setValue("3.14159");
          rc = op.updateValues(pBeans);
          if (bean.getError() == 0) {
              System.out.println("ERROR:  Bug! 3.14159 should not be a valid value.");
          }
          else
              System.out.println("OK: 3.14159 should not be a valid value. rc=" + bean.getError());

          // Fourth we try a text value that has a digit.
          bean.setValue("1 billion gazillion");
          // Same prefix check as the integer run, using a decimal parameter.
          rc = op.updateValues(pBeans);
          if (bean.getError() == 0) {
              System.out.println("ERROR: Bug! 1 billion should not be a valid value.");
          }
          else
              System.out.println("OK: 1 billion should not be a valid value. rc=" + bean.getError());

          // Fifth we try a text value.
          bean.setValue("abc");
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! abc should be a valid value.");
          }
          // Reset for the same reason as the integer bean, so later calls stay unaffected.
          bean.setValue(null);
          System.out.println(">>> Float past the mustard. <<<");
       }
       else 
           System.out.println("WARNING: Float bean not found, skipping integer test.");
       
       // Yes/No tests
       System.out.println(">>> Starting Yes/No Run <<<");
       bean = null;
       // Yes/no parameter: only the literal words yes and no are expected to be accepted.
       bean = (DsmParameterBean) pHash.get("yesno");
       if (bean != null) {   
          // First test the valid values.
          bean.setValue("yes");
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! Yes is a valid value.");
          }
          bean.setValue("no");
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! No is a valid value.");
          }
          // Then we try an invalid value.
          bean.setValue("bogus_dude");
          // Any other word must set an error.
          rc = op.updateValues(pBeans); 
          if (bean.getError() == 0) {
              System.out.println("ERROR: Bug! bogus_dude should not be a valid value.");
          }
          else
              System.out.println("OK: bogus_dude should not be a valid value. rc=" + bean.getError());
          
          // Cleared before the enum and list runs, which share the same array.
          bean.setValue(null);
          System.out.println(">>> Yes/No past the mustard. <<<");
       }
       else 
           System.out.println("WARNING: yesno bean not found, skipping Yes/No test.");
       

       System.out.println(">>> Starting Enum Run <<<");
       bean = null;
       // Enum parameter: value1 and value3 are expected members of the allowed set in the
       // verification file, and bogus_dude is not.
       bean = (DsmParameterBean) pHash.get("enum");
       if (bean != null) {   
          // First test the valid values.
          bean.setValue("value1");
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! Yes is a valid value.");
          }
          bean.setValue("value3");
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! No is a valid value.");
          }
          // Then we try an invalid value.
          bean.setValue("bogus_dude");
          // A single unknown word must be rejected.
          rc = op.updateValues(pBeans); 
          if (bean.getError() == 0) {
              System.out.println("ERROR: Bug! bogus_dude should not be a valid value.");
          }
          
          // Cleared so that the list run starts without this value present.
          bean.setValue(null);
          System.out.println(">>> Enum test complete. <<<");
       }
       else 
           System.out.println("WARNING: enum bean not found, skipping enum test.");

       System.out.println(">>> Starting List Run <<<");
       bean = null;
       // List parameter: a value may be one member or a comma-separated set of members. Every
       // member must be allowed, so "value2,value3" passes while "bogus_dude,value2" fails because
       // of its first item.
       bean = (DsmParameterBean) pHash.get("list");
       if (bean != null) {   
          // First test the valid values.
          bean.setValue("value1");
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! value1 is a valid value.");
          }
          bean.setValue("value3");
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! value3 is a valid value.");
          }
          bean.setValue("value2,value3");
          rc = op.updateValues(pBeans);
          if (bean.getError() != 0) {
              System.out.println("ERROR: Bug! value2,value3 is a valid value.");
          }
          // Then we try invalid values.
          bean.setValue("bogus_dude");
          rc = op.updateValues(pBeans); 
          if (bean.getError() == 0) {
              System.out.println("ERROR: Bug! bogus_dude should not be a valid value.");
          }
          
          // A mixed list with one unknown entry must still be rejected as a whole.
          bean.setValue("bogus_dude,value2");
          rc = op.updateValues(pBeans); 
          if (bean.getError() == 0) {
              System.out.println("ERROR: Bug! bogus_dude,value2 should not be a valid value.");
          }
          
          // Left null so that no list value stays behind in pBeans.
          bean.setValue(null);
          System.out.println(">>> List test complete. <<<");
       }
       else 
           System.out.println("WARNING: list bean not found, skipping enum test.");

       System.out.println(">>> End Validation Tests <<<<");
       // Returns 0 once every section has run; individual mismatches are only printed above.
       return 0;
    }
    public static void main( String args[] )
    {
        // Stays null until the chosen operation's parameters are converted.
        DsmParameterBean pBeans[] = null;
        DsmParameterBean parm;
        String xmlFile;
        String klassId, opId;
        // True only when fewer than three arguments are given; it gates the update and
        // buildCommand tests, which rely on parameter names from the default register operation.
        boolean usingDefaults = false;

        int rc = 0;
        
        // Instantiate the Trace object.
        new Trace();
       
        // The usage check ignores case, and it stops before any file is read.
        if ((args.length >0) && (args[0].equalsIgnoreCase("/?")))
        {
            System.out.println("Usage Note:");
            System.out.println("   java ClassSearchHandler xml_file class_id op_id\n");
            System.out.println("Otherwise program assumes xml_file is ../xml/adm.xml, the class_id is node, and op_id is register");
            return;
        }
        
        // With zero, one or two arguments, all three values fall back to defaults and any partial
        // arguments are ignored; arguments after the third are never read.
        if (args.length < 3)
        {
            xmlFile = "../xml/adm.xml";
            klassId = "node";
            opId = "register";
            usingDefaults = true;
        }
        else {
            xmlFile = args[0];
            klassId = args[1];
            opId = args[2];
        }

        // Only the main XML file is checked up front; the verification file is checked later
        // inside TestValidation.
        File f = new File(xmlFile);
        if (!f.exists()) {
            System.out.println("ERROR: " + xmlFile + " not found.");
            System.out.println(">>> FAIL FAIL FAIL <<<");
            return;
        }
        try {

            // Runs before any parsing, and a failure there ends the program without touching the
            // XML file.
            if (TestOperationGroup() != 0) {
                System.out.println(">>> FAIL FAIL FAIL <<<");
                return;
            }
            
            // Trace output is written only when level 0 tracing is active.
            if (Trace.isTraceActive(0))
                Trace.trPrintf(0,
                               TestParse.class,
                               "main",
                               "Starting the parse run.");
            
            // Extract the list of classes from the document.
            System.out.println(">>> Attempting to extract the class list from file " + xmlFile + " <<<");
            ClassNameHandler cnh = new ClassNameHandler();
            InputSource input = new InputSource(xmlFile);
            // Creates the Xerces SAX parser by class name, so Xerces must be on the classpath or
            // creation throws.
            XMLReader reader = XMLReaderFactory.
            createXMLReader( "org.apache.xerces.parsers.SAXParser" );
            reader.setContentHandler( cnh );

            // Turn on schema validation to make sure we are loading a file based on a schema.  
            reader.setFeature("http://xml.org/sax/features/validation", true);
            // Schema validation and full schema checking are turned on together with SAX
            // validation; these settings stay on the reader for every later parse, including the
            // one in TestValidation.
            reader.setFeature("http://apache.org/xml/features/validation/schema", true);
            reader.setFeature("http://apache.org/xml/features/validation/schema-full-checking", true);
           
            // First pass: ClassNameHandler collects every class in the document.
            reader.parse(input);
            // The iterator yields OperationGroup objects, which is what the cast below relies on.
            ListIterator list = cnh.getResults();
            if (list == null) {
                System.out.println("ERROR: we have no list, should have a list. ");
                System.out.println(">>> FAIL FAIL FAIL <<<");
                return;
            }
            else 
            {
                System.out.println("Results: ");
                while(list.hasNext())
                {
                    OperationGroup og = (OperationGroup)list.next();
                    System.out.println(og.toString());
                }
            }
            System.out.println(">>> END TEST <<<");
            
            System.out.println(">>> Attempting to extract the class list from file " + xmlFile + " looking for class " + klassId + " <<<");
            
            input = null;
            // A fresh InputSource is built for the second parse of the same file.
            input = new InputSource(xmlFile);
            ClassSearchHandler csh = new ClassSearchHandler();
            csh.setSearchName(klassId);
            // Same reader with a new handler, so the second pass keeps the validation settings and
            // collects only the class named by klassId.
            reader.setContentHandler(csh);
            
            reader.parse(input);
            
            OperationGroup og = csh.getResults();
            if (og == null)
            {
                System.out.println("ERROR: Class " + klassId + " was not found in the document.");
                System.out.println(">>> FAIL FAIL FAIL <<<");
                return;
            }
            System.out.println(og.toString());
            System.out.println(">>> END TEST <<<");

            // Test that we can pic out the parameter list and that we can obtain some 
            // good parameter information back. 
            System.out.println(">>> Obtain the parameter list for " + opId + " <<<");
            // Looks up the operation by its id within the found class.
            Operation op = og.findOperation(opId);
            if (op == null)
            {
                System.out.println("ERROR: Class " + klassId + " operation " + opId + " was not " +
                        "found in the document.");
                System.out.println(">>> FAIL FAIL FAIL <<<");
                return;
            }
            // Null here means the operation has no parameters, and the run stops.
            pBeans = op.convertParamsToBeans();
            if (pBeans == null) {
                System.out.println("ERROR: Class " + klassId + " operation " + opId + " has no " +
                        "parameter beans.");
                System.out.println(">>> FAIL FAIL FAIL <<<");
                return;
            }
            
          // Prints each parameter with its value, error and required flag before any edits.
          ShowParmList(pBeans);
          System.out.println(">>> END TEST <<<");

          //
          //  Update some of the values in the list and generate the output.
          //  
          if (usingDefaults)
          {
              System.out.println(">>> Update two parameters in the list. <<<");
              // Sets node_name and password by name, ignoring case, and leaves every other bean as
              // it was converted.
              for(int i=0; i<pBeans.length; i++)
              {
                  parm = pBeans[i];
                  if (parm == null)
                      System.out.println("Bean at element " + i + " is null. ");
                  else 
                  {
                      System.out.println("Evaluation bean " + parm.getName());
                      if (parm.getName().equalsIgnoreCase("node_name"))
                          parm.setValue("samplenode");
                      else if (parm.getName().equalsIgnoreCase("password"))
                          parm.setValue("pass4me");
                      }
                  }
              // A nonzero rc dumps the beans so their individual error codes show which value was
              // refused.
              rc = op.updateValues(pBeans);
                  if (rc != 0) {
                      System.out.println("Update failed with an rc of " + rc);
                      ShowParmList(pBeans);
                      System.out.println("[ name, value, hasError, isRequired ]");
                  }
                  else
                      System.out.println("Update successful!");
                  
                  System.out.println(">>> END TEST <<<");
                  System.out.println(">>> Update two parameters in the list. <<<");
    
                  System.out.println("TSM Server command is: ");
                  // Builds the command text from the values as they stand after updateValues.
                  System.out.println(op.buildCommand());
              
                  System.out.println(">>> END TEST <<<");
                  System.out.println(">>> Update the command but Leaving out a required feild. <<<");
              
                  //  Update some of the values in the list and generate the output.
                  for(int i=0; i<pBeans.length; i++)
                  {
                      // Second pass over the same beans, so the password and other values from the
                      // first pass remain unless overwritten here.
                      parm = pBeans[i];
                      if (parm == null) 
                          System.out.println("Bean at element " + i + " is null. ");
                      else 
                      {
                          System.out.println("Evaluation bean " + parm.getName());
                          // Sets contact and clears node_name; with node_name null, the test
                          // expects the update to be refused, since that parameter is treated as
                          // required.
                          if (parm.getName().equalsIgnoreCase("contact")) 
                              parm.setValue("this is your contact");
                          else if (parm.getName().equalsIgnoreCase("node_name"))
                              parm.setValue(null);
                          else if (parm.getName().equalsIgnoreCase("password"))
                              parm.setValue("pass4me");
                      }
                  }

                  // Here a nonzero rc is the passing outcome, and a zero rc prints the message
                  // that it should have failed.
                  rc = op.updateValues(pBeans);
                  if (rc != 0) {
                      System.out.println("[[[ This error is expected, the update should fail. ]]]");
                      System.out.println("Update failed with an rc of " + rc);
                      ShowParmList(pBeans);
                  }
                  else
                      System.out.println("[[[[ This should fail ]]]]");
                  
                  System.out.println(">>> END TEST <<<");
              }
          
          // Test the Parse Verification Functionality
          TestValidation(reader);
          
        } catch (Exception e) {
            // Any exception from reader creation, either parse or the tests ends here; it is
            // printed and main returns normally.
            System.out.println(e);
            e.printStackTrace();
        }
    }
}

/*
 * Compile-time annotation processor that turns each type annotated with DmlStatement into a
 * generated source class named after it with an Impl suffix. process casts to javac's internal
 * classes to reach the class's syntax tree, getMethodDefine turns each method into a map of
 * template keys (signature, argument copying, SQL text, call kind), and writeBuilderFile builds
 * the class-level map. onProcessorIServiceImpl then renders the item template once per method,
 * joins the pieces into methodList, renders the outer template and hands the text to the Filer.
 */
package com.dorritor.core.processor;

import com.dorritor.core.annotation.DmlStatement;
import com.dorritor.core.utils.ReleaseUtil;
import com.dorritor.core.utils.StringUtil;
import com.sun.source.tree.Tree;
import com.sun.tools.javac.model.JavacElements;
import com.sun.tools.javac.processing.JavacProcessingEnvironment;
import com.sun.tools.javac.tree.JCTree;
import com.sun.tools.javac.tree.TreeMaker;
import com.sun.tools.javac.util.Context;
import com.sun.tools.javac.util.Names;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

@SupportedAnnotationTypes(value = { "com.dorritor.core.annotation.DmlStatement" })
@SupportedSourceVersion(SourceVersion.RELEASE_17)
public class DmlStatementProcessor extends AbstractProcessor {

  // Writes to standard output and also reports a NOTE through the compiler's Messager, so the text
  // appears in both the console and the build's diagnostics.
  private void outMessage(String message) {
    System.out.println(message);
    processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE, message);
  }
  // Reads a classpath resource through GenerateTagProcessor's class, line by line as UTF-8,
  // appending a newline after every line so the last one also ends with one; on IOException the
  // error is printed and whatever was read so far is returned.
  private String getTemplate(String path,DmlStatement option) {
    outMessage(String.format("开始装入模版文件:%1$s", GenerateTagProcessor.class.getResource(path)));
    StringBuilder buffer = new StringBuilder();
    InputStream in = GenerateTagProcessor.class.getResourceAsStream(path);
    try (BufferedReader bfReader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
      String line = bfReader.readLine();
      while (line != null) {
        buffer.append(line).append('\n');
        line = bfReader.readLine();
      }
      ReleaseUtil.release(bfReader);
      ReleaseUtil.release(in);
    } catch (IOException e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    }
    return buffer.toString();
  }

  // 取注解最后一个参数的值
  private String getStatementValue(TreeMaker treeMaker, Names names, JCTree.JCAnnotation annotation) {
    // Each argument overwrites the reference, so the last one wins and an annotation with no
    // arguments yields null; rhs.toString() gives the value expression's source form, not an
    // evaluated constant.
    AtomicReference<String> dataRef = new AtomicReference<>();

    annotation.getArguments().forEach(action -> {
      JCTree.JCAssign jcAssign = (JCTree.JCAssign) action;
      dataRef.set(jcAssign.rhs.toString());
    });
    return dataRef.get();
  }
  // Builds one map per method member in declaration order, skipping fields and other members; each
  // map gets methodType, methodName, methodThrow, InitBlock, paramsList, return, finish, doMethod
  // and, when a statement annotation is present, statementSQL.
  private List<Map<String, String>> getMethodDefine(TreeMaker treeMaker, Names names,
      com.sun.tools.javac.util.List<JCTree> memberList) {
    List<Map<String, String>> configList = new ArrayList<>();
    for (JCTree item : memberList) {
      if (item.getKind().equals(Tree.Kind.METHOD)) {
        JCTree.JCMethodDecl jcMethod = (JCTree.JCMethodDecl) item;
        Map<String, String> methodConfig = new HashMap<>();
        configList.add(methodConfig);
        //方法返回类型
        String returnType = jcMethod.getReturnType().toString();
        com.sun.tools.javac.util.List<JCTree.JCExpression> throwList = jcMethod.getThrows();

        methodConfig.put("methodType", returnType);
        methodConfig.put("methodName", jcMethod.getName().toString());
        // javac's List joins its elements with commas, so two exceptions render as " throws
        // IOException,SQLException"; no throws clause gives an empty string.
        methodConfig.put("methodThrow", throwList.size()>0?String.format(" throws %1$s", throwList):"");
        //定义参数列表
        com.sun.tools.javac.util.List<JCTree.JCVariableDecl> variableList = jcMethod.getParameters();
        // For (String id, Map<String, Object> extra) this yields paramsList "String id,Map<String,
        // Object> extra" and InitBlock lines paramsMap.put("id",id); and paramsMap.putAll(extra);,
        // with no comma after the last parameter.
        StringBuffer paraBuffer = new StringBuffer();
        StringBuffer initBuffer = new StringBuffer();
        String variableType = "";
        String variableName = "";
        Iterator<JCTree.JCVariableDecl> iterator = variableList.iterator();
        while (iterator.hasNext()) {
          JCTree.JCVariableDecl variable = iterator.next();
          variableType = variable.getType().toString();
          variableName = variable.getName().toString();
          paraBuffer.append(String.format("%1$s %2$s%3$s", variableType, variableName,
              iterator.hasNext() ? "," : ""));
          // The match is on the type's printed source text, so only that exact spelling is merged
          // with putAll; every other type is stored under its parameter name.
          if("Map<String, Object>".equals(variableType)){
            initBuffer.append(String.format("\t\tparamsMap.putAll(%1$s);\n", variable.getName()));
          }else{
            initBuffer.append(String.format("\t\tparamsMap.put(\"%1$s\",%1$s);\n", variable.getName()));
          }
        }
        // The leading newline starts the copied statements on their own line; a method with no
        // parameters gets an InitBlock of just a newline.
        methodConfig.put("InitBlock",String.format("\n%1$s", initBuffer.toString()));
        methodConfig.put("paramsList", paraBuffer.toString());

        String statementValue ="";
        //获取方法的注解列表
        JCTree.JCModifiers jcModifiers = jcMethod.getModifiers();
        com.sun.tools.javac.util.List<JCTree.JCAnnotation> annotationList = jcModifiers.getAnnotations();
        //更新
        methodConfig.put("return", "");
        methodConfig.put("finish", "");
        methodConfig.put("doMethod", "onUpdate");
        // 遍历所有注解元素
        for (JCTree.JCAnnotation annotation : annotationList) {
           // 根据注解元素获取标识符
          JCTree.JCIdent jcIdent = (JCTree.JCIdent) annotation.getAnnotationType();
          if (jcIdent.name.contentEquals("InsertStatement")) {
            statementValue =getStatementValue(treeMaker,names,annotation);
		      }else if (jcIdent.name.contentEquals("UpdateStatement")) {
            statementValue =getStatementValue(treeMaker,names,annotation);
		      }else if (jcIdent.name.contentEquals("DeleteStatement")) {
            statementValue =getStatementValue(treeMaker,names,annotation);
          } else if (jcIdent.name.contentEquals("SelectStatement")) {
            statementValue =getStatementValue(treeMaker,names,annotation);
            methodConfig.put("doMethod", "onQuery");
            // A single-map return is served by a list query: the result is assigned to dataList
            // and finish returns the first row, or an empty HashMap when there are none; any other
            // return type returns the call result directly.
            if ("Map<String, Object>".equals(returnType)) {
              methodConfig.put("return", "List<Map<String,Object>> dataList = ");
              methodConfig.put("finish",
                  "return dataList.stream().findFirst().isPresent()?dataList.stream().findFirst().get():new HashMap<>();");
            }else{
              methodConfig.put("return", "return ");
            }
          } 
          // A method with no statement annotation never sets statementSQL, so its map has no such
          // key.
          if (!StringUtil.isEmpty(statementValue)) {
              methodConfig.put("statementSQL", statementValue);
           }
           
        }
      }
    }
    return configList;
  }

  // Loads both templates on each call, fills the item template's ${...} placeholders once per
  // method map, concatenates the results in method order into methodList (added to configMap),
  // then renders the class template and writes it as packageName.basenameImpl; a null or empty
  // configList gives an empty methodList.
  private void onProcessorIServiceImpl(Map<String, String> configMap,DmlStatement option,List<Map<String, String>> configList) throws IOException {
    outMessage(String.format("开始生成接口文件:%1$s", configMap.get("modelname")));
    String templateImpl  = getTemplate("/jet/mapper/NormalMapperImpl.jet",option );
    String templateItem = getTemplate("/jet/mapper/NormalMapperItem.jet", option);

    StringBuffer buffer = new StringBuffer();
    if (configList != null && configList.size() > 0) {
      for (Map<String, String> methodMap : configList) {
        String content = StringUtil.parseNameHolder("${", "}", templateItem, methodMap);
        buffer.append(content);
      }
    }
    configMap.put("methodList", buffer.toString());
    String content = StringUtil.parseNameHolder("${", "}", templateImpl, configMap);
    onGenerate(String.format("%1$s.%2$sImpl", configMap.get("packageName"), configMap.get("basename")),
        content);

  }
  // The Filer registers the new source for compilation in a later round; asking it to create the
  // same class name twice in one compilation throws an IOException, which process reports as an
  // ERROR.
  private void onGenerate(String builderClassName,  String content)
      throws IOException {
    JavaFileObject builderFile = processingEnv.getFiler().createSourceFile(builderClassName);
    try (PrintWriter out = new PrintWriter(builderFile.openWriter())) {
      out.print(content);
    }
  }

  // Splits the qualified name at the last dot: com.example.UserMapper gives packageName
  // com.example and simple name UserMapper, while a name without a dot leaves packageName null.
  // modelname and basename are both the simple name; beanName and the class-level statementSQL
  // both take jdbcTemplate.
  private void writeBuilderFile(String className,DmlStatement option, List<Map<String, String>> configList)
      throws IOException {
    String packageName = null;
    int lastDot = className.lastIndexOf('.');
    if (lastDot > 0) {
      packageName = className.substring(0, lastDot);
    }
    String simpleClassName = className.substring(lastDot + 1);
    Map<String, String> context = new HashMap<>();
    context.put("packageName", packageName);
    context.put("modelname", simpleClassName);
    context.put("basename", simpleClassName);
    context.put("beanName", option.jdbcTemplate());
    context.put("statementSQL", option.jdbcTemplate());
    onProcessorIServiceImpl(context,option, configList);
  }

  // Each annotated element is handled on its own: an IOException is reported as an ERROR on that
  // element and the loop goes on; returning true claims DmlStatement so later processors do not
  // see it.
  @Override
  public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
    System.out.println("。。。。。。。。。。。。。。。。。。。。onProcessorIService");
    JavacElements elementUtils = (JavacElements) processingEnv.getElementUtils();
    Context context = ((JavacProcessingEnvironment) processingEnv).getContext();
    TreeMaker treeMaker = TreeMaker.instance(context);
    Names names = Names.instance(context);
    System.out.println("onProcessorIService1");
   
    Set<? extends Element> optionSet = roundEnv.getElementsAnnotatedWith(DmlStatement.class);
    optionSet.forEach(element -> {
      DmlStatement option = element.getAnnotation(DmlStatement.class);
      // 获得类名
      String className = element.asType().toString();

      // getTree returns the class's syntax tree, whose members carry the method declarations and
      // annotations as written in source.
      JCTree.JCClassDecl jcClassDecl = (JCTree.JCClassDecl) elementUtils.getTree(element);
      com.sun.tools.javac.util.List<JCTree> memberList = jcClassDecl.getMembers();
      List<Map<String, String>> configList = getMethodDefine(treeMaker, names, memberList);
      System.out.println("onProcessorIService2");
      try {
        outMessage(String.format("开始处理:%1$s 表名:%2$s 主键:%3$s", className,option.tableName(),option.keyName(),option.jdbcTemplate()));
        writeBuilderFile(className,option, configList);
      } catch (IOException e) {
        e.printStackTrace();
        processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, e.toString(), element);
      }
    });
    return true;
  }
}

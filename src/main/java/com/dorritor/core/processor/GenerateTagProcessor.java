/*
 * Compile-time processor that, for each type annotated with GenerateOption, writes three generated
 * sources into that type's package: an IService, a ServiceImpl and an ExposerImpl.
 * writeBuilderFile builds one placeholder map from the type name and the annotation's values, and
 * the three onProcessor methods each load a classpath template, fill its ${...} placeholders from
 * that shared map and pass the text to onGenerate. The generated names come from
 * StringUtil.upperCaseFirst applied to tablename, not from the annotated class's name.
 */
package com.dorritor.core.processor;

import com.dorritor.core.annotation.GenerateOption;
import com.dorritor.core.utils.ReleaseUtil;
import com.dorritor.core.utils.StringUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;
import javax.tools.JavaFileObject;

@SupportedAnnotationTypes(value = { "com.dorritor.core.annotation.GenerateOption" })
@SupportedSourceVersion(SourceVersion.RELEASE_17)
public class GenerateTagProcessor extends AbstractProcessor {
  
  private void outMessage(String message) {
    System.out.println(message);
    processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE, message);
  }
  // Same line-by-line UTF-8 loading as in DmlStatementProcessor; with debug set the whole template
  // text is also logged as a NOTE, which can be long.
  private String getTemplate(String path,GenerateOption option) {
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
      if(option.debug()){
        outMessage(String.format("模版文件内容:%1$s", buffer.toString()));
      }
    } catch (IOException e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
    }
    return buffer.toString();
  }
    
  // The three generators only read the shared map, so their order does not change the output, but
  // an IOException from one stops the ones after it.
  private void onProcessorIService(Map<String, String> configMap,GenerateOption option) throws IOException {
    outMessage(String.format("开始生成接口文件:%1$s", configMap.get("modelname")));
    String template  = getTemplate("/jet/normal/NormalService.jet",option );
    String content = StringUtil.parseNameHolder("${", "}", template, configMap);
    onGenerate(String.format("%1$s.%2$sIService", configMap.get("packageName"), configMap.get("basename")), content);
  }

  private void onProcessorServiceImpl(Map<String, String> configMap,GenerateOption option) throws IOException {
    outMessage(String.format("开始生成服务文件:%1$s", configMap.get("modelname")));
    String template  = getTemplate("/jet/normal/NormalServiceImpl.jet",option );
    String content = StringUtil.parseNameHolder("${", "}", template, configMap);
    onGenerate(String.format("%1$s.%2$sServiceImpl", configMap.get("packageName"), configMap.get("basename")), content);
  }
  private void onProcessorExposerImpl(Map<String, String> configMap,GenerateOption option) throws IOException {
    outMessage(String.format("开始生成暴露文件:%1$s", configMap.get("modelname")));
    String template  = getTemplate("/jet/normal/NormalExposerImpl.jet",option );
    String content = StringUtil.parseNameHolder("${", "}", template, configMap);
    onGenerate(String.format("%1$s.%2$sExposerImpl", configMap.get("packageName"), configMap.get("basename")), content);
  }
  // A second request for the same class name in one compilation makes the Filer throw, which
  // process reports as an ERROR on the element.
  private void onGenerate(String builderClassName,  String content)
      throws IOException {
    JavaFileObject builderFile = processingEnv.getFiler().createSourceFile(builderClassName);
    try (PrintWriter out = new PrintWriter(builderFile.openWriter())) {
      out.print(content);
    }
  }

  // For com.example.model.User the map gets packageName com.example.model and modelname User; the
  // three files are then named packageName plus basename plus IService, ServiceImpl or
  // ExposerImpl.
  private void writeBuilderFile(String className,GenerateOption option)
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

    context.put("tablename", option.tablename());
    context.put("basename", StringUtil.upperCaseFirst(option.tablename()));
    context.put("modelkey", option.tablekey());
    context.put("basenote", option.tablenote());
    // An empty pathKey falls back to tablename, so the placeholder always has a value.
    if(!StringUtil.isEmpty(option.pathKey())){
      context.put("pathKey", option.pathKey());
    }else{
      context.put("pathKey", option.tablename());
    }
    onProcessorIService(context,option);
    onProcessorServiceImpl(context,option);
    onProcessorExposerImpl(context,option);
  }

  // Elements are handled one at a time; an IOException becomes an ERROR on that element and the
  // rest still run, and returning true claims GenerateOption.
  @Override
  public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
    Set<? extends Element> optionSet = roundEnv.getElementsAnnotatedWith(GenerateOption.class);
    optionSet.forEach(element -> {
      GenerateOption option = element.getAnnotation(GenerateOption.class);
      // 获得类名
      String className = element.asType().toString();
      try {
        outMessage(String.format("开始处理:%1$s", className));
        writeBuilderFile(className,option);
      } catch (IOException e) {
        e.printStackTrace();
        processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, e.toString(), element);
      }
    });
    return true;
  }
}

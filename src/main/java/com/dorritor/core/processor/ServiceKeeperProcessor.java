/*
 * Collects one flat JSON entry per class marked with AutoServiceKeeper across the compile rounds,
 * then writes them in the last round to a resource file in the class output. Entries already in
 * that file are read back and flattened into the same shape, and then merged with the new ones.
 * The merged entries are grouped by service name, and each group is written as one JSON line. The
 * providers set is the only state shared between rounds. The annotation value, the round flag and
 * the Filer drive the whole flow.
 */
package com.dorritor.core.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Sets;
import com.dorritor.core.annotation.AutoServiceKeeper;
import com.dorritor.core.utils.APUtils;
import com.dorritor.core.utils.StringUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.stream.Collectors;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;
import javax.tools.Diagnostic;
import javax.tools.FileObject;
import javax.tools.StandardLocation;

@SupportedAnnotationTypes("com.dorritor.core.annotation.AutoServiceKeeper")
@SupportedSourceVersion(SourceVersion.RELEASE_17)
public class ServiceKeeperProcessor extends AbstractProcessor {

  /**
   * Reported against the element when its annotation value yields no types.
   */
  @VisibleForTesting static final String MISSING_SERVICES_ERROR = "No service interfaces provided for element!";

  /**
   * Holds the serialized entries from every round until processingOver; the sorted set also drops
   * identical strings.
   */
  private Set<String> providers = Sets.newTreeSet();

  @Override
  public boolean process(
      Set<? extends TypeElement> annotations,
      RoundEnvironment roundEnv) {

      // Any exception becomes a compiler error carrying its stack trace, and the annotation is
      // still claimed by returning true.
      try {
          return processImpl(annotations, roundEnv);
      } catch (Exception e) {
        // Report any exception as a compiler error instead of letting it escape
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        fatalError(writer.toString());
        return true;
      }
  }

  private boolean processImpl(
      Set<? extends TypeElement> annotations,
      RoundEnvironment roundEnv) {
    // The last round brings no new elements, so the file is written once with everything gathered.
    if (roundEnv.processingOver()) {
      generateConfigFiles();
    } else {
      processAnnotations(annotations, roundEnv);
    }
    return true;
  }

  private void processAnnotations(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
      Set<? extends Element> elements = roundEnv.getElementsAnnotatedWith(AutoServiceKeeper.class);

        log(annotations.toString());
        log(elements.toString());

        for (Element element : elements) {
            AutoServiceKeeper option = element.getAnnotation(AutoServiceKeeper.class);
            String className = element.asType().toString();
            Map<String, Object> configMap = new LinkedHashMap<>();

            // The Class values are read through APUtils because reading them during processing
            // throws; a null or empty result skips the element after the error.
            List<? extends TypeMirror> types = APUtils.getTypeMirrorFromAnnotationValue(option::value);
            if (types == null || types.isEmpty()) {
                error(MISSING_SERVICES_ERROR, element, null);
                continue;
            }

            configMap.put("serviceName", option.serviceName());
            // Only the first listed type is recorded, and any further types are ignored.
            configMap.put("interfaceName", types.stream().findFirst().get().toString());
            configMap.put("className", className);
            configMap.put("dataId", 1);
            configMap.put("sortIndex", 1);

            // Each identify pair is added only when both its key and its value are non-empty, in
            // the order one to five.
            if (!StringUtil.isEmpty(option.identifyKey1()) && !StringUtil.isEmpty(option.identifyValue1())) {
                configMap.put("identifyKey1", option.identifyKey1());
                configMap.put("identifyValue1", option.identifyValue1());
            }
            if (!StringUtil.isEmpty(option.identifyKey2()) && !StringUtil.isEmpty(option.identifyValue2())) {
                configMap.put("identifyKey2", option.identifyKey2());
                configMap.put("identifyValue2", option.identifyValue2());
            }
            if (!StringUtil.isEmpty(option.identifyKey3()) && !StringUtil.isEmpty(option.identifyValue3())) {
                configMap.put("identifyKey3", option.identifyKey3());
                configMap.put("identifyValue3", option.identifyValue3());
            }
            if (!StringUtil.isEmpty(option.identifyKey4()) && !StringUtil.isEmpty(option.identifyValue4())) {
                configMap.put("identifyKey4", option.identifyKey4());
                configMap.put("identifyValue4", option.identifyValue4());
            }
            if (!StringUtil.isEmpty(option.identifyKey5()) && !StringUtil.isEmpty(option.identifyValue5())) {
                configMap.put("identifyKey5", option.identifyKey5());
                configMap.put("identifyValue5", option.identifyValue5());
            }
            // Entries are later matched against old ones as whole strings, so the key order set by
            // the LinkedHashMap must match the order used in parseOldServices.
            providers.add(JSON.toJSONString(configMap));

            System.out.println(String.format("解析配置项:%1$s", JSON.toJSONString(configMap)));
        }
  }

    /**
     * Turns each stored line back into flat entries. The map always starts with serviceName, set
     * from the group key. The keys in keyList are copied only if present, and any other keys are
     * dropped. A present serviceName overwrites the group key without changing its position, so
     * the order stays serviceName, interfaceName, className, dataId, sortIndex. For example, the
     * group "A" holding {"className":"A","serviceName":""} gives
     * {"serviceName":"","className":"A"}.
     */
    private Set<String> parseOldServices(Set<String> oldServices) {
        Set<String> response = Sets.newTreeSet();
        List<String> keyList = Arrays
                .asList("interfaceName", "className", "serviceName", "dataId", "sortIndex", "identifyKey1", "identifyValue1"
                        , "identifyKey2", "identifyValue2", "identifyKey3", "identifyValue3", "identifyKey4", "identifyValue4"
                        , "identifyKey5", "identifyValue5");
        for (String itemValue : oldServices) {
            // Each stored line is one object mapping a group key to its list of entries, as
            // written by generateConfigFiles.
            Map<String, List<Map<String, Object>>> dataMap = JSON.parseObject(itemValue, new TypeReference<Map<String, List<Map<String, Object>>>>() {});

            for (String serviceName : dataMap.keySet()) {
                List<Map<String, Object>> itemList = dataMap.get(serviceName);

                for (Map<String, Object> itemMap : itemList) {
                    Map<String, Object> configMap = new LinkedHashMap<>();
                    configMap.put("serviceName", serviceName);
                    for (String keyName : keyList) {
                        if (itemMap.containsKey(keyName)) {
                            configMap.put(keyName, itemMap.get(keyName));
                        }
                    }
                    response.add(JSON.toJSONString(configMap));
                }
            }
        }

        System.out.println(String.format("原配置:%1$s\n新配置:%2$s", JSON.toJSONString(oldServices), JSON.toJSONString(response)));

        return response;
    }

  private void generateConfigFiles() {
    Filer filer = processingEnv.getFiler();

    String resourceFile = "META-INF/spi/servicekeeper.factories";
    log("Working on resource file: " + resourceFile);
    try {
        SortedSet<String> allServices = Sets.newTreeSet();
        // Any IOException while locating or reading the old file counts as no existing entries.
        try {
          FileObject existingFile =
              filer.getResource(StandardLocation.CLASS_OUTPUT, "", resourceFile);

          log("Looking for existing resource file at " + existingFile.toUri());
          Set<String> oldServices = ServiceKeeperFiles.readServiceFile(existingFile.openInputStream());
          log("Existing service entries: " + oldServices);
          allServices.addAll(parseOldServices(oldServices));
        } catch (IOException e) {
          log("Resource file did not already exist.");
        }

        Set<String> newServices = new HashSet<>(providers);
        // With nothing new to add, the existing file is left untouched and not rewritten.
        if (allServices.containsAll(newServices)) {
          log("No new service entries being added.");
          return;
        }

        allServices.addAll(newServices);

        log("New service file contents: " + allServices);
        System.out.println(String.format("最终配置:%1$s", JSON.toJSONString(allServices)));

        List<Map<String, Object>> dataList = new ArrayList<>();
        for (String itemValue : allServices) {
            // Each flat string is parsed back into a map so that it can be grouped.
            Map<String, Object> dataMap = JSON.parseObject(itemValue, new TypeReference<Map<String, Object>>() {});
            dataList.add(dataMap);
        }
        System.out.println(JSON.toJSONString(dataList));
        // Group entries by service name, falling back to the class name when it is empty
        Map<String, List<Map<String, Object>>> mapList =
                dataList.stream().collect(Collectors.groupingBy(
                        classifier -> StringUtil.isEmpty(classifier.get("serviceName").toString()) ? classifier.get("className").toString() : classifier.get("serviceName").toString()));
        // Each group becomes a single-key line, such as {"orderSvc":[{...},{...}]}, and the sorted
        // set fixes the line order.
        Set<String> dataSet = Sets.newTreeSet();

        for (Map.Entry<String, List<Map<String, Object>>> entry : mapList.entrySet()) {
            Map<String, List<Map<String, Object>>> dataMap = new HashMap<>();
            dataMap.put(entry.getKey(), entry.getValue());
            dataSet.add(JSON.toJSONString(dataMap));
        }
        // The resource is created anew in the class output, replacing what was read above.
        FileObject fileObject = filer.createResource(StandardLocation.CLASS_OUTPUT, "", resourceFile);
        OutputStream out = fileObject.openOutputStream();
        ServiceKeeperFiles.writeServiceFile(dataSet, out);
        out.close();
        log("Wrote to: " + fileObject.toUri());
    } catch (IOException e) {
        fatalError("Unable to create " + resourceFile + ", " + e);
    }
  }

  private void log(String msg) {
    // Output appears only when the processor option "debug" is passed, for example -Adebug.
    if (processingEnv.getOptions().containsKey("debug")) {
      processingEnv.getMessager().printMessage(Diagnostic.Kind.NOTE, msg);
        System.out.println(msg);
    }
  }

  private void error(String msg, Element element, AnnotationMirror annotation) {
    // The ERROR kind fails the compilation and points the message at the element.
    processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, msg, element, annotation);
      System.out.println(msg + element + annotation);
  }

  private void fatalError(String msg) {
    // It is reported without an element because the failure is not tied to one source position.
    processingEnv.getMessager().printMessage(Diagnostic.Kind.ERROR, "FATAL ERROR: " + msg);
      System.out.println("FATAL ERROR: " + msg);
  }
}

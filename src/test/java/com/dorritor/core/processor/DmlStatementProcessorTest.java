/*
 * Compiles a mapper interface carrying the DML statement annotations so the annotation processors
 * run. It then loads the generated GoodsMapperImpl into a Spring context over an in-memory H2
 * table and drives insert, rename, get, list and delete through reflection. A second bean named
 * jdbcTemplate points at another database, so the test tells whether the statements run on the
 * shopJdbc bean named in the annotation.
 */
package com.dorritor.core.processor;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DmlStatementProcessorTest {

  /**
   * Parameters reach the SQL as :name; rename passes one map whose keys fill :id and :name.
   */
  private static final String MAPPER = "package demo;\n"
      + "import java.util.List;\n"
      + "import java.util.Map;\n"
      + "import com.dorritor.core.annotation.*;\n"
      + "@DmlStatement(tableName = \"goods\", keyName = \"id\", jdbcTemplate = \"shopJdbc\")\n"
      + "public interface GoodsMapper {\n"
      + "  @InsertStatement(\"insert into goods (id, name) values (:id, :name)\")\n"
      + "  void insert(Integer id, String name);\n"
      + "  @UpdateStatement(\"update goods set name = :name where id = :id\")\n"
      + "  void rename(Map<String, Object> row);\n"
      + "  @DeleteStatement(\"delete from goods where id = :id\")\n"
      + "  void delete(Integer id);\n"
      + "  @SelectStatement(value = \"select id, name from goods where id = :id\")\n"
      + "  Map<String, Object> get(Integer id);\n"
      + "  @SelectStatement(\"select id, name from goods order by id\")\n"
      + "  List<Map<String, Object>> list();\n"
      + "}\n";

  @TempDir
  Path dir;

  private static JdbcTemplate jdbc(String url) {
    JdbcDataSource dataSource = new JdbcDataSource();
    dataSource.setURL(url);
    return new JdbcTemplate(dataSource);
  }

  @Test
  @SuppressWarnings("unchecked")
  void generatedMapperRunsEachStatementOverTheTable() throws Exception {
    // Compiles with this project on the classpath, so the processors emit GoodsMapperImpl into the
    // same classes folder.
    Path classes = Javac.compile(dir, Map.of("demo/GoodsMapper.java", MAPPER));

    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
    // the table made here still exists when the mapper connects.
    JdbcTemplate jdbcTemplate = jdbc("jdbc:h2:mem:mapper;DB_CLOSE_DELAY=-1");
    jdbcTemplate.execute("create table goods (id int primary key, name varchar(50))");

    // The loader's parent is the test class loader, so the generated classes see the same Spring
    // and annotation types as the context.
    try (URLClassLoader loader = new URLClassLoader(new URL[] {classes.toUri().toURL()}, getClass().getClassLoader());
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
      Class<?> mapperType = loader.loadClass("demo.GoodsMapper");
      context.registerBean("shopJdbc", JdbcTemplate.class, () -> jdbcTemplate);
      context.registerBean("jdbcTemplate", JdbcTemplate.class, () -> jdbc("jdbc:h2:mem:other"));
      context.register(loader.loadClass("demo.GoodsMapperImpl"));
      context.refresh();
      // Looked up by the interface type, which the registered generated class must implement.
      Object mapper = context.getBean(mapperType);

      mapperType.getMethod("insert", Integer.class, String.class).invoke(mapper, 1, "茶");
      mapperType.getMethod("insert", Integer.class, String.class).invoke(mapper, 2, "酒");
      mapperType.getMethod("rename", Map.class).invoke(mapper, Map.of("id", 2, "name", "米"));

      Map<String, Object> row = (Map<String, Object>) mapperType.getMethod("get", Integer.class).invoke(mapper, 2);
      // H2 reports unquoted column names in upper case, hence the key NAME.
      assertEquals("米", row.get("NAME"));
      List<Map<String, Object>> rows = (List<Map<String, Object>>) mapperType.getMethod("list").invoke(mapper);
      assertEquals(List.of("茶", "米"), List.of(rows.get(0).get("NAME"), rows.get(1).get("NAME")));

      mapperType.getMethod("delete", Integer.class).invoke(mapper, 2);
      // A missing row comes back as an empty map, not as null.
      assertTrue(((Map<String, Object>) mapperType.getMethod("get", Integer.class).invoke(mapper, 2)).isEmpty());
      // Only row 1 remains after row 2 is deleted.
      assertEquals(1, jdbcTemplate.queryForObject("select count(*) from goods", Integer.class));
    }
  }
}

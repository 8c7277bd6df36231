/*
 * Compiles two entity classes carrying GenerateOption and checks the generated exposer classes.
 * Their request path is the tablename when no pathKey is set, and the pathKey otherwise. The User
 * exposer, wired with the generated UserServiceImpl over an H2 table, then inserts, lists, gets
 * and deletes rows, which are read back through fastjson.
 */
package com.dorritor.core.processor;

import com.alibaba.fastjson.JSON;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Map;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestMapping;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class GenerateTagProcessorTest {

  private static final String USER = "package demo;\n"
      + "@com.dorritor.core.annotation.GenerateOption(tablename = \"user\", tablekey = \"id\", tablenote = \"用户\")\n"
      + "public class User {\n"
      + "  private Integer id;\n"
      + "  private String name;\n"
      + "  public Integer getId() { return id; }\n"
      + "  public void setId(Integer id) { this.id = id; }\n"
      + "  public String getName() { return name; }\n"
      + "  public void setName(String name) { this.name = name; }\n"
      + "}\n";

  /**
   * Role sets pathKey and has no fields; only its mapping path is checked.
   */
  private static final String ROLE = "package demo;\n"
      + "@com.dorritor.core.annotation.GenerateOption(tablename = \"role\", tablekey = \"id\", pathKey = \"roles\")\n"
      + "public class Role {}\n";

  @TempDir
  Path dir;

  @Test
  void generatedControllerAndServiceWorkOverTheTable() throws Exception {
    Path classes = Javac.compile(dir, Map.of("demo/User.java", USER, "demo/Role.java", ROLE));

    JdbcDataSource dataSource = new JdbcDataSource();
    // NON_KEYWORDS=USER lets the reserved word user serve as a table name; DB_CLOSE_DELAY=-1 keeps
    // the in-memory database between connections.
    dataSource.setURL("jdbc:h2:mem:generate;NON_KEYWORDS=USER;DB_CLOSE_DELAY=-1");
    JdbcTemplate jdbcTemplate = new JdbcTemplate(dataSource);
    jdbcTemplate.execute("create table user (id int primary key, name varchar(50))");

    try (URLClassLoader loader = new URLClassLoader(new URL[] {classes.toUri().toURL()}, getClass().getClassLoader());
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
      Class<?> user = loader.loadClass("demo.User");
      Class<?> exposerClass = loader.loadClass("demo.UserExposerImpl");
      assertArrayEquals(new String[] {"/user"}, exposerClass.getAnnotation(RequestMapping.class).value());
      assertArrayEquals(new String[] {"/roles"},
          loader.loadClass("demo.RoleExposerImpl").getAnnotation(RequestMapping.class).value());

      context.registerBean("jdbcTemplate", JdbcTemplate.class, () -> jdbcTemplate);
      // Only the User service and exposer are registered, beside the jdbcTemplate bean they are
      // built on.
      context.register(loader.loadClass("demo.UserServiceImpl"), exposerClass);
      context.refresh();
      Object exposer = context.getBean(exposerClass);
      Method insert = exposerClass.getMethod("insert", user);
      // get and delete take the key as a String such as "2", not as the Integer id.
      Method get = exposerClass.getMethod("get", String.class);

      insert.invoke(exposer, JSON.parseObject("{\"id\":1,\"name\":\"Tom\"}", user));
      insert.invoke(exposer, JSON.parseObject("{\"id\":2,\"name\":\"Ann\"}", user));
      // Rows come back as id 1 then id 2, each holding only the id and name fields.
      assertEquals("[{\"id\":1,\"name\":\"Tom\"},{\"id\":2,\"name\":\"Ann\"}]",
          JSON.toJSONString(exposerClass.getMethod("list").invoke(exposer)));
      assertEquals("{\"id\":2,\"name\":\"Ann\"}", JSON.toJSONString(get.invoke(exposer, "2")));

      exposerClass.getMethod("delete", String.class).invoke(exposer, "2");
      // A deleted key makes get return null.
      assertNull(get.invoke(exposer, "2"));
      assertEquals(1, jdbcTemplate.queryForObject("select count(*) from user", Integer.class));
    }
  }
}
